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
            GameSetup current = scoreKeeper.sessionSetup.getState();
            GameSide loser = winner.opponent();
            if (current.settings.isAI(loser)) {
                AIDifficulty difficulty = current.settings.getDifficulty();
                score = scoreKeeper.clock.getSearchDepth(difficulty);
            }
        }
        // Posted before the view is updated and before any high score changes.
        events.post(new TwoPlayerGameEndedEvent(state.settings, gameResult, score));

        // Called before the board view is used for showing the result.
        gameTurn.hideOverlay();

        // Show the result view
        gameTurn.gameView.getValue().setHumanTurn(false, false);
        gameTurn.gameView.getValue().showGameResult(gameResult, score);

        // Turn off the flag
        settingsStore.getValue().started = false;

        // The score above is calculated before the win is recorded
        GameSide winningSide = gameResult.winner;
        if (scoreKeeper.sessionOptions.remote && winningSide != null) {
            GameSetup current = scoreKeeper.sessionSetup.getState();
            if (current.settings.isHuman(winningSide)) {
                // Keyed by game id so the same game is scored at most once.
                String judgedKey = "store_judged_" + current.gameId;
                ((ConsoleLogger) scoreKeeper.log).debug("Store Judge Key %s", new Object[] {judgedKey});
                if (scoreKeeper.timeProfileSource.isExpired(judgedKey)) {
                    ((ConsoleLogger) scoreKeeper.log).debug("Score for game %s is already judged.",
                            new Object[] {current.gameId});
                } else {
                    // Marked before updating scores, so a repeat call for this game is skipped.
                    scoreKeeper.timeProfileSource.contains(judgedKey);
                    GameSide loser = winningSide.opponent();
                    if (current.settings.isAI(loser)) {
                        AIDifficulty difficulty = current.settings.getDifficulty();
                        long previousScore = scoreKeeper.sessionConfig.getHighScore(ScoreKey.SINGLE_PLAYER);
                        // Example: a previous score of 120 plus 30 for the difficulty stores 150.
                        long newScore = scoreKeeper.clock.getSearchDepth(difficulty) + previousScore;
                        ((ConsoleLogger) scoreKeeper.log).debug("Won AI %s, new best score = %d",
                                new Object[] {difficulty, newScore});
                        scoreKeeper.sessionConfig.submitHighScore(ScoreKey.SINGLE_PLAYER, newScore);
                        scoreKeeper.resultRecorder.post(new NewProgressScoreEvent(previousScore, newScore));
                        if (scoreKeeper.sessionSetup.getState().isChallenge) {
                            ((ConsoleLogger) scoreKeeper.log).debug("Submit daily challenge score %d",
                                    new Object[] {newScore});
                            // The daily challenge board gets the same total as the single player
                            // board.
                            scoreKeeper.sessionConfig.submitHighScore(ScoreKey.DAILY_CHALLENGE, newScore);
                        }
                    } else if (current.settings.isNetworkPlayer(loser)) {
                        MoveMessage message = current.session;
                        // A missing session message counts as unfinished, so no online win is
                        // added.
                        if (message == null ? false : message.finished) {
                            // Online wins go up by exactly one for each finished match won.
                            long newScore = scoreKeeper.sessionConfig.getHighScore(ScoreKey.ONLINE_WINS) + 1L;
                            ((ConsoleLogger) scoreKeeper.log).debug("Won an online match, new best score = %d",
                                    new Object[] {newScore});
                            scoreKeeper.sessionConfig.submitHighScore(ScoreKey.ONLINE_WINS, newScore);
                        } else {
                            ((ConsoleLogger) scoreKeeper.log).debug(
                                    "Won an online match, but it was a friendly game. Do not update score.",
                                    new Object[0]);
                        }
                    }
                }
            }
        }

        // Finish off the game
        gameTurn.refreshPlayers();

        // Reset the session for the next game
        state.customName = SessionDefaults.defaultCustomName();
        // Both players are told, whichever side won.
        state.firstPlayer.onGameFinished();
        state.secondPlayer.onGameFinished();
    }

}
