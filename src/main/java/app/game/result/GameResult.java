/*
 * Describes a game's outcome as a status plus an optional winner, with shared constants for a game
 * still in progress and for each side winning.
 */
package app.game.result;

import com.rensalix.serializable.side.GameSide;

/**
 * Represents a game result.
 */
public final class GameResult {
    public static final GameResult NONE = new GameResult(
            GameStatus.IN_PROGRESS, null, null);

    public static final GameResult FIRST_WINS = new GameResult(
            GameStatus.ENDED_NOT_DRAW, new GameDetails(), GameSide.FIRST);

    public static final GameResult SECOND_WINS = new GameResult(
            GameStatus.ENDED_NOT_DRAW, new GameDetails(), GameSide.SECOND);

    public final GameStatus status;
    public final GameSide winner;

    public GameResult(GameStatus status, GameDetails details, GameSide winner) {
        this.status = status;
        this.winner = winner;
    }

    /**
     * Any side other than FIRST, including null, maps to SECOND_WINS.
     */
    public static GameResult forWinner(GameSide winner) {
        return winner == GameSide.FIRST ? FIRST_WINS : SECOND_WINS;
    }

    /**
     * Both ENDED_DRAW and ENDED_NOT_DRAW count as ended; only IN_PROGRESS, as used by NONE, does
     * not.
     */
    public boolean isEnded() {
        return status != GameStatus.IN_PROGRESS;
    }
}
