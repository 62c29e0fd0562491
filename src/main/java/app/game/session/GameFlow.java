/*
 * Pushes game state into the GameView: both sides' names, difficulties and scores, the clock
 * readings, and whose turn it is. Each refresh reads fresh data from the shared GameSession state,
 * the PlayerFactory, the PlayerInfo and the Deferred timer and view. The constructor also
 * registers refreshPlayers as the Refreshable, so other code can trigger it through that Deferred.
 */
package app.game.session;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.AIDifficultyRenderingConfigurator;
import com.rensalix.serializable.side.GameSide;

import app.game.view.GameView;
import app.inject.executors.GameTimer;
import app.model.PlayerInfo;
import game.observable.Deferred;

public class GameFlow<MOVE extends PieceMove> {
    public final PlayerFactory<MOVE> moveTracker;
    public final GameSession sessionHolder;
    public final PlayerInfo startTurn;
    public final Deferred<GameTimer> moveListener;
    public final Deferred<GameView> gameView;
    public final AIDifficultyRenderingConfigurator playerInfo;

    public GameFlow(PlayerFactory<MOVE> moveTracker,
                    GameSession sessionHolder,
                    PlayerInfo startTurn,
                    Deferred<GameTimer> moveListener,
                    Deferred<GameView> gameView,
                    AIDifficultyRenderingConfigurator playerInfo,
                    Deferred<Refreshable> refreshable) {
        this.moveTracker = moveTracker;
        this.sessionHolder = sessionHolder;
        this.startTurn = startTurn;
        this.moveListener = moveListener;
        this.gameView = gameView;
        this.playerInfo = playerInfo;
        // Publishes refreshPlayers as a method reference that captures this instance; it is the
        // constructor's last step, so every field is already set when it is registered.
        refreshable.setValue(this::refreshPlayers);
    }

    public void hideOverlay() {
        gameView.getValue().clearOverlay();
    }

    public void refreshPlayers() {
        // The update is handed to onReady as a callback, whereas refreshClock and refreshTurn call
        // getValue directly.
        gameView.onReady(gameView -> {
            try {
                gameView.setPlayers(
                        moveTracker.getPlayerName(),
                        moveTracker.getDifficulty(GameSide.FIRST),
                        moveTracker.getScore(GameSide.FIRST),
                        moveTracker.getOpponentName(),
                        moveTracker.getDifficulty(GameSide.SECOND),
                        moveTracker.getScore(GameSide.SECOND));
            } catch (RuntimeException e) {
                // A RuntimeException from any getter or from setPlayers is caught here and not
                // rethrown, so it does not reach onReady's caller.
                e.getMessage();
            }

        });
    }

    public void refreshClock() {
        GameSetup setup = sessionHolder.getState();
        // Both sides' remaining seconds come from the same GameTimer, next to the no-time-limit
        // flag.
        gameView.getValue().setTimes(
                setup.settings.isNoTimeLimit(),
                moveListener.getValue().getTimeLeftSec(GameSide.FIRST),
                moveListener.getValue().getTimeLeftSec(GameSide.SECOND));
    }

    public void refreshTurn() {
        GameSetup setup = sessionHolder.getState();
        // The second argument is true when the PlayerInfo side is not a computer.
        gameView.getValue().showTurn(startTurn.getSide(), !startTurn.isComputer(),
                setup.settings.isNoTimeLimit());
    }
}
