/*
 * Pairs a move's board changes with its MoveOutcome; BoardPresenter.render casts its Renderable to
 * this type and reads both fields.
 */
package app.di;

import com.rensalix.serializable.tile.Cell;

import board.changes.PieceChanges;
import e.g.cards.Card;
import app.game.state.Renderable;

public class PieceMoveState implements Renderable {

    public final PieceChanges<Card, Cell> changes;
    public final MoveOutcome outcome;

    public PieceMoveState(PieceChanges<Card, Cell> c, MoveOutcome m) {
        changes = c;
        outcome = m;
    }
}
