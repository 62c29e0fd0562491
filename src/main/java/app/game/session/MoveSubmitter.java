/*
 * Filters moves coming from the view: unless the turn gate blocks a non-interactive turn, each
 * move is checked by a MoveValidator fetched from its provider, and an InvalidMoveEvent is posted
 * on the bus when the check fails.
 */
package app.game.session;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import app.events.EventBus;
import app.events.GameEvent;
import app.events.InvalidMoveEvent;
import app.game.state.TurnGate;
import game.network.MoveValidator;
import game.placement.PieceType;

/**
 * The move processor instance for processing moves in a game session.
 * 
 * 
 *
 * @param <TYPE>
 *            the piece type
 * @param <MOVE>
 *            the move type
 */
public class MoveSubmitter<TYPE extends PieceType, MOVE extends PieceMove> {

    // Injected Supplier

    public final javax.inject.Provider<MoveValidator<MOVE>> moveSource;

    // Dependencies
    public final PlayerInfo<TYPE, Cell, Dimension, MOVE> gameContext;

    public final EventBus<GameEvent> events;

    public final TurnGate turnGate;

    // Constructors

    public MoveSubmitter(
            final javax.inject.Provider<MoveValidator<MOVE>> moveSource,
            final PlayerInfo<TYPE, Cell, Dimension, MOVE> gameContext,
            final EventBus<GameEvent> events,
            final TurnGate turnGate) {
        this.moveSource = moveSource;
        this.gameContext = gameContext;
        this.events = events;
        this.turnGate = turnGate;
    }

    // View Methods

    public void submitMove(MOVE move) {
        // Returns early only when the gate is both blocked and not interactive; an interactive
        // gate lets moves through even while blocked.
        if (!turnGate.isInteractive() && turnGate.isBlocked()) {
            return;
        }

        // The validator is resolved on each submission rather than held, so each call uses
        // whatever instance the provider yields at that moment.
        MoveValidator<MOVE> moveSource = this.moveSource.get();
        boolean valid = moveSource.isValidMove(gameContext.getName(), gameContext.getIcon(), move);
        if (!valid) {
            events.post(new InvalidMoveEvent());
        }
    }

}
