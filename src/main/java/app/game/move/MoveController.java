/*
 * Checks that an incoming move belongs to the current game and closes a move off. matchesGame
 * compares the incoming turn name and token with the player info's name and icon. submitSelection
 * resets the move handler and, when the player info reports a computer, sends the selected cell to
 * the board listener after passing it through the board flipper. MoveAnimator's validation methods
 * call matchesGame first and, once rendering finishes, reach submitSelection directly or through
 * onTurnChanged.
 */
package app.game.move;

import com.google.common.base.Objects;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;

import app.board.orientation.BoardFlipper;
import app.events.EventBus;
import app.events.GameEvent;
import app.game.state.Renderer;
import app.game.state.Renderable;
import app.game.state.TileCache;
import app.model.MoveHandler;
import app.model.PlayerInfo;
import app.model.TimerState;
import app.task.Task;


import game.events.BoardEventListener;

import logging.ConsoleLogger;
import logging.LogConfig;
import logging.Logger2;

/**
 * Checks incoming moves against the current game and passes the selected cell
 * to the board listener after a move
 *
 */
public final class MoveController<MOVE extends PieceMove, RENDER extends Renderable>
{
    public final TileCache<Cell> highlights;

    public final PieceSelector<MOVE> selector;

    public final MoveHandler<MOVE> mover;

    public final TimerState gameState;

    public final PlayerInfo gameIds;

    public final Renderer<RENDER> renderer;

    public final Task<Cell> selection;

    public final BoardFlipper orientation;

    public final Logger2 logger;

    /**
     * A provider rather than an instance: get() is called only inside submitSelection, when a cell
     * is actually forwarded.
     */
    public final javax.inject.Provider<BoardEventListener<Cell>> agent;

    public MoveController(
            LogConfig loggers,
            TimerState gameState,
            Renderer<RENDER> renderer,
            Task<Cell> selection,
            EventBus<GameEvent> rules,
            BoardFlipper orientation,
            PlayerInfo gameIds,
            TileCache<Cell> highlights,
            javax.inject.Provider<BoardEventListener<Cell>> agent,
            PieceSelector<MOVE> selector,
            MoveHandler<MOVE> mover)
    {
        this.gameState = gameState;
        this.renderer = renderer;
        this.selection = selection;
        this.orientation = orientation;
        this.gameIds = gameIds;
        this.logger = loggers.getLogger(MoveController.class);
        this.highlights = highlights;
        this.agent = agent;
        this.selector = selector;
        this.mover = mover;
    }

    /**
     * Submit the move to a computer to evaluate the response
     */
    public void submitSelection()
    {
        // Reset runs on every submission, before the computer check, so the handler is cleared
        // even when no listener is notified.
        mover.reset();

        if (gameIds.isComputer())
        {
            // A null cell means nothing is forwarded; FixedSelection always returns null.
            Cell cell = selector.selectedCell();
            if (cell != null)
            {
                // flipCell mirrors the cell when flipping applies: on an 8x8 board (0,0) becomes
                // (7,7) and (2,5) becomes (5,2). Otherwise the cell is passed unchanged.
                agent.get().onPieceMoved(orientation.flipCell(cell), null, false);
            }
        }
    }

    /**
     * True only when both the turn name and the token equal the player info's name and icon.
     * Objects.equal treats two nulls as equal, so a null input matches a null id.
     */
    public boolean matchesGame(String turnName, String token)
    {
        if (!Objects.equal(turnName, gameIds.getName()))
        {
            ((ConsoleLogger) logger).debug("Ignore move with mismatch turn id");
            return false;
        }
        if (!Objects.equal(token, gameIds.getIcon()))
        {
            ((ConsoleLogger) logger).debug("Ignore move with mismatch game id");
            return false;
        }
        return true;
    }

    public void onTurnChanged(String turnName)
    {
        // Only a turn carrying this player's name triggers a submission; any other turn name is
        // ignored.
        if (turnName.equals(gameIds.getName()))
        {
            submitSelection();
        }
    }
}
