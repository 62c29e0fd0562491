package app.di;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.rensalix.serializable.solitaire.SolitairePieceMove;
import com.rensalix.serializable.tile.Cell;

import app.ads2.GameCallbacks;
import app.events.EventBus;
import app.events.GameEvent;
import app.events.InvalidMoveEvent;
import app.game.session.MoveSubmitter;
import app.geometry2.Point;
import e.g.cards.Card;
import game.input.BoardController;
import game.observable.Deferred;
import geometry.Direction;
import geometry.Offset;

/**
 * Solitaire moves from the player's input: a tap on the stock deals (or autowins once allowed), a
 * tap on a card sends it to its first legal target, foundations first, and a drag drops the run
 * on the pile or foundation under the finger.
 */
public class SolitaireInputHandler implements BoardController<Cell> {

    public final MoveSubmitter<Card, SolitairePieceMove> submitter;
    public final BoardModel model;
    public final BoardPresenter presenter;
    public final EventBus<GameEvent> eventBus;
    public final Deferred<GameCallbacks> callbacks;

    // The cell a drag started on, and where (over which cell) the finger was last
    public Cell dragCell;
    /**
     * dropCell is the cell under the finger at the last drag event. dragged becomes true once
     * onDrag has run.
     */
    public Point dragPoint;
    public Cell dropCell;
    public boolean dragged;

    public SolitaireInputHandler(MoveSubmitter<Card, SolitairePieceMove> submitter, BoardModel model,
                                 BoardPresenter presenter, EventBus<GameEvent> eventBus,
                                 Deferred<GameCallbacks> callbacks) {
        this.submitter = submitter;
        this.model = model;
        this.presenter = presenter;
        this.eventBus = eventBus;
        this.callbacks = callbacks;
    }

    @Override
    public void onTap(Cell cell, int count, boolean right, boolean fromKey) {
        if (cell == null) {
            return;
        }
        // The corner cell is the stock.
        if (cell.equals(CellUtils.cornerCell())) {
            // A won game's deck starts a new one
            if (model.getClock().isEnded()) {
                callbacks.getValue().onEnd();
            } else {
                submitter.submitMove(model.isFinished2() ? SolitairePieceMove.autowin() : SolitairePieceMove.deal());
            }
            return;
        }
        // An empty cell ends the tap without posting InvalidMoveEvent.
        final int cards = cardsAt(cell);
        if (cards == 0) {
            return;
        }
        // Only the first accepted move is submitted, so the order of getMovesFrom decides the
        // target.
        for (SolitairePieceMove move : model.getMovesFrom(pileOf(cell), cards)) {
            // A foundation card only goes back to a pile
            if (!(move.isFromFoundation() && move.isToFoundation())) {
                submitter.submitMove(move);
                return;
            }
        }
        eventBus.post(new InvalidMoveEvent());
    }

    @Override
    public void onTouchDown(Cell cell, Point location, boolean right) {
        // A drag still in progress is finished through reset and onTouchUp before the new one
        // starts.
        reset();
        if (cell != null && !cell.equals(CellUtils.cornerCell()) && cardsAt(cell) > 0) {
            dragCell = cell;
            dragPoint = location;
        }
    }

    @Override
    public void onDrag(Cell cell, Point location) {
        if (dragCell == null) {
            return;
        }
        // There is one actor per card of the run, at offsets 0 to cardsAt minus 1 from the picked
        // cell. All of them move by the same delta.
        for (int i = 0; i < cardsAt(dragCell); i++) {
            final Actor actor = presenter.boardView.cellLayer.pieceCache.get(dragCell.apply(Offset.of(i, 0)));
            actor.toFront();
            actor.moveBy(location.posX - dragPoint.posX, location.posY - dragPoint.posY);
        }
        // The delta is measured from the previous event, so dragPoint has to advance on every
        // call.
        dragPoint = location;
        dropCell = cell;
        dragged = true;
    }

    @Override
    public void onTouchUp(Cell cell, Point location, boolean right) {
        final Cell from = dragCell;
        final boolean moved = dragged;
        // dragCell is cleared before reset, so reset does not call onTouchUp again.
        dragCell = null;
        reset();
        if (from == null) {
            return;
        }
        boolean legal = false;
        // A row-0 cell at or past bottomRowCount is never a drop target.
        if (cell != null && !cell.equals(from) && (cell.getRow() > 0 || cell.getColumn() < CellUtils.bottomRowCount())) {
            final int to = cell.getRow() > 0 ? cell.getColumn() + 1 : SolitairePieceMove.foundationPile(cell.getColumn() + 1);
            final SolitairePieceMove move = SolitairePieceMove.move(pileOf(from), cardsAt(from), to);
            legal = model.isMoveValid(move);
            // The move is submitted even when it is invalid; legal only decides whether the cards
            // are laid out again.
            submitter.submitMove(move);
        }
        // Cards dropped nowhere, or where they may not go, return to their cells
        if (moved && !legal) {
            presenter.boardView.cellLayer.layoutAll();
        }
    }

    @Override
    public void onLongPress(Cell cell) {
    }

    @Override
    public void onSwipe(Direction direction) {
    }

    @Override
    public void onKey(Cell cell, int keyCode) {
    }

    @Override
    public void reset() {
        // The gesture detector ends a drag with panStop, which resets: the cards drop where they are
        if (dragCell != null && dragged) {
            onTouchUp(dropCell, dragPoint, false);
        }
        dragCell = null;
        dragPoint = null;
        dragged = false;
    }

    /** Pile index of a cell: foundations, the waste or a tableau pile. */
    public static int pileOf(Cell cell) {
        // Tableau piles are numbered from 1. For example, a cell in column 2 at row 3 is pile 3.
        if (cell.getRow() > 0) {
            return cell.getColumn() + 1;
        }
        return cell.getColumn() < CellUtils.bottomRowCount()
                ? SolitairePieceMove.foundationPile(cell.getColumn() + 1) : SolitairePieceMove.wastePile();
    }

    /** How many face-up cards move when this cell is picked: a pile's run, else the one top card. */
    public final int cardsAt(Cell cell) {
        if (cell.getRow() > 0) {
            return model.countNeighbours(cell.getColumn() + 1, cell.getRow());
        }
        if (cell.getColumn() < CellUtils.bottomRowCount()) {
            return model.getSelection().isEmpty(cell) ? 0 : 1;
        }
        // Only the newest waste card moves
        return model.getScore() > 0 && cell.equals(CellUtils.rightColumnCell(model.getScore())) ? 1 : 0;
    }
}
