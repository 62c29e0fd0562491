package app.game.session;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

import app.events.EventBus;
import app.events.GameEvent;
import app.events.NewProgressScoreEvent;
import app.events.TwoPlayerGameEndedEvent;
import app.inject.executors.GameTimer;
import e.g.leaderboard.ScoreKey;
import app.game.board.BoardGame;
import game.network.MoveMessage;
import game.observable.Deferred;
import game.placement.PieceType;
import app.game.result.GameResult;
import game.util.SessionDefaults;
import logging.ConsoleLogger;

/**
 * The class for finishing the current game. Notifies the board after the game finishes, increments high scores and so
 * on.
 *
 * @param <TYPE>
 *            the piece type
 * @param <COORD>
 *            the index type
 * @param <DIM>
 *            the dimension type
 * @param <MOVE>
 *            the move type
 */
public final class GameFinisher<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove> {

    // Dependencies
    public final EventBus<GameEvent> events;

    /**
     * Supplies the board result, checked before the timers.
     */
    public final BoardGame<TYPE, COORD, DIM, MOVE> engine;

    public final GameFlow<MOVE> gameTurn;

    /**
     * Holds the session, score config, judged keys and services used to record wins.
     */
    public final GameSessionHolder scoreKeeper;

    public final GameSession session;

    /**
     * Holds the timer that reports time-outs and the started flag.
     */
    public final Deferred<GameTimer> settingsStore;

    // Constructors

    public GameFinisher(final BoardGame<TYPE, COORD, DIM, MOVE> engine, final GameFlow<MOVE> gameTurn,
            final GameSessionHolder scoreKeeper, final Deferred<GameTimer> settingsStore,
            final EventBus<GameEvent> events, final GameSession session) {
        this.engine = engine;
        this.gameTurn = gameTurn;
        this.scoreKeeper = scoreKeeper;
        this.settingsStore = settingsStore;
        this.events = events;
        this.session = session;
    }

    // Methods

    /**
     * Gets the game result.
     *
     * <p>
     * The game has a result if:
     *
     * <ul>
     * <li>One side wins by {@link BoardGame}
     * <li>One side out of time
     * </ul>
     *
     * <p>
     * For out-of-time, the opposite side wins.
     *
     * @return the game result.
     */
    public GameResult getWinningSide() {
        // A result from the board itself wins over any time-out.
        GameResult gameResult = engine.getResult();
        if (gameResult.isEnded()) {
            return gameResult;
        }

        // If both sides are out of time, FIRST is checked first, so SECOND is reported as winner.
        if (settingsStore.getValue().isSideOutOfTime(GameSide.FIRST)) {
            return GameResult.forWinner(GameSide.SECOND);
        }
        if (settingsStore.getValue().isSideOutOfTime(GameSide.SECOND)) {
            return GameResult.forWinner(GameSide.FIRST);
        }
        return GameResult.NONE;
    }

    /**
     * Checks if the game is over or not.
     * 
     * @return {@code true} if the game is over, {@code false} otherwise.
     */
    public boolean isGameOver() {
        // Runs the full check each time, timers included.
        return this.getWinningSide().isEnded();
    }

    /**
     * Notifies the board when the game finishes.
     */
    public void finishGame() {
        // Captured before scoring so the same setup is reset at the end.
        GameSetup state = session.getState();
        GameResult gameResult = getWinningSide();

        // The score for beating the AI, if any
        GameSide winner = gameResult.winner;
        // Stays null for a tie, for a missing winner, or when the loser is not an AI.
        Integer score = null;
        if (winner != null) {
            GameSetup current = scoreKeeper.session.getState();
            GameSide loser = winner.opponent();
            if (current.settings.isAI(loser)) {
                AIDifficulty difficulty = current.settings.getDifficulty();
                score = scoreKeeper.difficultyScores.scoreFor(difficulty);
            }
        }
        // Posted before the view is updated and before any high score changes.
        events.post(new TwoPlayerGameEndedEvent(state.settings, gameResult, score));

        // Called before the board view is used for showing the result.
        gameTurn.prepare();

        // Show the result view
        gameTurn.boardView.get().setInputEnabled(false, false);
        gameTurn.boardView.get().showGameResult(gameResult, score);

        // Turn off the flag
        settingsStore.getValue().started = false;

        // The score above is calculated before the win is recorded
        GameSide winningSide = gameResult.winner;
        if (scoreKeeper.scoreConfig.enabled && winningSide != null) {
            GameSetup current = scoreKeeper.session.getState();
            if (current.settings.isHuman(winningSide)) {
                // Keyed by game id so the same game is scored at most once.
                String judgedKey = "store_judged_" + current.gameId;
                ((ConsoleLogger) scoreKeeper.logger).debug("Store Judge Key %s", new Object[] {judgedKey});
                if (scoreKeeper.judgedKeys.contains(judgedKey)) {
                    ((ConsoleLogger) scoreKeeper.logger).debug("Score for game %s is already judged.",
                            new Object[] {current.gameId});
                } else {
                    // Marked before updating scores, so a repeat call for this game is skipped.
                    scoreKeeper.judgedKeys.add(judgedKey);
                    GameSide loser = winningSide.opponent();
                    if (current.settings.isAI(loser)) {
                        AIDifficulty difficulty = current.settings.getDifficulty();
                        long previousScore = scoreKeeper.gameServices.getHighScore(ScoreKey.SINGLE_PLAYER);
                        // Example: a previous score of 120 plus 30 for the difficulty stores 150.
                        long newScore = scoreKeeper.difficultyScores.scoreFor(difficulty) + previousScore;
                        ((ConsoleLogger) scoreKeeper.logger).debug("Won AI %s, new best score = %d",
                                new Object[] {difficulty, newScore});
                        scoreKeeper.gameServices.setHighScore(ScoreKey.SINGLE_PLAYER, newScore);
                        scoreKeeper.events.post(new NewProgressScoreEvent(previousScore, newScore));
                        if (scoreKeeper.session.getState().isChallenge) {
                            ((ConsoleLogger) scoreKeeper.logger).debug("Submit daily challenge score %d",
                                    new Object[] {newScore});
                            // The daily challenge board gets the same total as the single player
                            // board.
                            scoreKeeper.gameServices.setHighScore(ScoreKey.DAILY_CHALLENGE, newScore);
                        }
                    } else if (current.settings.isNetworkPlayer(loser)) {
                        MoveMessage message = current.session;
                        // A missing session message counts as unfinished, so no online win is
                        // added.
                        if (message == null ? false : message.finished) {
                            // Online wins go up by exactly one for each finished match won.
                            long newScore = scoreKeeper.gameServices.getHighScore(ScoreKey.ONLINE_WINS) + 1L;
                            ((ConsoleLogger) scoreKeeper.logger).debug("Won an online match, new best score = %d",
                                    new Object[] {newScore});
                            scoreKeeper.gameServices.setHighScore(ScoreKey.ONLINE_WINS, newScore);
                        } else {
                            ((ConsoleLogger) scoreKeeper.logger).debug(
                                    "Won an online match, but it was a friendly game. Do not update score.",
                                    new Object[0]);
                        }
                    }
                }
            }
        }

        // Finish off the game
        gameTurn.complete();

        // Reset the session for the next game
        state.customName = SessionDefaults.defaultCustomName();
        // Both players are told, whichever side won.
        state.firstPlayer.onGameFinished();
        state.secondPlayer.onGameFinished();
    }

}
