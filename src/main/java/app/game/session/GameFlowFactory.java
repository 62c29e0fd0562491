/*
 * Dagger factory for GameFlow: each get call builds a new GameFlow, calling each of the seven
 * providers once and passing the results in constructor order.
 */
package app.game.session;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.AIDifficultyRenderingConfigurator;

import app.game.view.GameView;
import app.inject.executors.GameTimer;
import app.model.PlayerInfo;
import dagger.internal.Factory;
import game.observable.Deferred;
import javax.inject.Provider;

public final class GameFlowFactory<MOVE extends PieceMove> implements Factory {
  public final Provider<PlayerFactory<MOVE>> moveTrackerProvider;
  public final Provider<GameSession> sessionHolderProvider;
  /**
   * Supplies the PlayerInfo that GameFlow stores as startTurn and reads in refreshTurn.
   */
  public final Provider<PlayerInfo> turnClockProvider;
  /**
   * Supplies the Deferred<GameTimer> that becomes GameFlow.moveListener, the source of
   * refreshClock's per-side seconds.
   */
  public final Provider<Deferred<GameTimer>> valueHolderProvider;
  public final Provider<Deferred<GameView>> gameViewProvider;
  /**
   * Supplies the configurator stored as GameFlow.playerInfo.
   */
  public final Provider<AIDifficultyRenderingConfigurator> settingsProvider;
  /**
   * Supplies the Deferred<Refreshable> that the new GameFlow fills with its refreshPlayers method.
   */
  public final Provider<Deferred<Refreshable>> errorReporterProvider;

  public GameFlowFactory(Provider<PlayerFactory<MOVE>> moveTrackerProvider,
                         Provider<GameSession> sessionHolderProvider,
                         Provider<PlayerInfo> turnClockProvider,
                         Provider<Deferred<GameTimer>> valueHolderProvider,
                         Provider<Deferred<GameView>> gameViewProvider,
                         Provider<AIDifficultyRenderingConfigurator> settingsProvider,
                         Provider<Deferred<Refreshable>> errorReporterProvider) {
    this.moveTrackerProvider = moveTrackerProvider;
    this.sessionHolderProvider = sessionHolderProvider;
    this.turnClockProvider = turnClockProvider;
    this.valueHolderProvider = valueHolderProvider;
    this.gameViewProvider = gameViewProvider;
    this.settingsProvider = settingsProvider;
    this.errorReporterProvider = errorReporterProvider;
  }

  @Override
  public Object get() {
    // Because every get builds a new GameFlow, each call also registers that instance's
    // refreshPlayers in whatever Deferred<Refreshable> the last provider returns.
    return new GameFlow<>(
        moveTrackerProvider.get(),
        sessionHolderProvider.get(),
        turnClockProvider.get(),
        valueHolderProvider.get(),
        gameViewProvider.get(),
        settingsProvider.get(),
        errorReporterProvider.get());
  }
}
