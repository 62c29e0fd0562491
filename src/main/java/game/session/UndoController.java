/*
 * Collects what taking moves back needs and only stores it; the constructor derives one field and
 * does nothing else.
 */
package game.session;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

import app.game.session.Refreshable;
import game.placement.PieceType;
import javax.inject.Provider;

/**
 * Takes moves back for the board screen: the session, whose turn it is, the game's own undo and
 * the refresh of the board afterwards.
 */
public final class UndoController<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove> {
    /**
     * Returns the session in play at the moment of the call.
     */
    public interface Sessions { GameSession current(); }
    public interface Turns { boolean isPlayerTurn(); }
    public interface History { boolean undo(); }
    public interface TurnNotifier { void notifyTurn(); }

    public final Sessions sessions;
    public final Provider<GameSession> stateHolder;
    public final Turns turns;
    public final History history;
    /**
     * The computer player, typed as the session's own AiPlayer, so it can be checked with
     * isThinking or stopped with cancel.
     */
    public final GameSession.AiPlayer aiPlayer;
    public final TurnNotifier turnNotifier;
    public final Refreshable boardState;

    public UndoController(Sessions sessions, Turns turns, History history, GameSession.AiPlayer aiPlayer,
                          TurnNotifier turnNotifier, Refreshable boardState) {
        this.sessions = sessions;
        // A method reference rather than a stored session, so every stateHolder.get() asks
        // sessions for the current one; a session replaced after construction is still seen.
        this.stateHolder = sessions::current;
        this.turns = turns;
        this.history = history;
        this.aiPlayer = aiPlayer;
        this.turnNotifier = turnNotifier;
        this.boardState = boardState;
    }
}
