package game.session;

import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;

/**
 * The running game as the board screen's undo sees it: its settings, the computer player and the
 * clock; modified is set once a move was taken back.
 */
public final class GameSession {
    /**
     * Lets an undo ask whether the computer is thinking and cancel it.
     */
    public interface AiPlayer { boolean isThinking(); void cancel(); }
    public interface Timer { void stop(); }
    public interface Finished { boolean isFinished(); }

    public final TwoPlayerBoardGameSettings settings;
    public final AiPlayer aiPlayer;
    public final Timer timer;
    public final Finished finished;
    /**
     * Starts false; this class never resets it, and callers set it once a move has been taken
     * back.
     */
    public boolean modified;

    public GameSession(TwoPlayerBoardGameSettings settings, AiPlayer aiPlayer, Timer timer, Finished finished) {
        this.settings = settings;
        this.aiPlayer = aiPlayer;
        this.timer = timer;
        this.finished = finished;
    }

    public boolean isFinished() {
        // Asked anew on every call; nothing is cached.
        return finished.isFinished();
    }
}
