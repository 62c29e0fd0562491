/*
 * Builds a PlayGamesServices object for Dagger. Each get() call takes one value from each of its
 * eleven providers and passes them in a fixed order to the PlayGamesServices constructor. Whether
 * instances are shared across calls is decided by how those providers are scoped, not by this
 * class. The fields are only assigned in the constructor and read in get().
 */
package games.snapshot;

import android.app.Activity;

import app.events.EventBus;
import app.events.GameEvent;
import app.events.UiEvent;
import app.game.ApiClientHolder;
import app.operation.SafeRunner;
import dagger.internal.Factory;
import e.g.leaderboard.ScoreTracker;
import javax.inject.Provider;
import logging.LogConfig;

import java.util.concurrent.Executor;

@SuppressWarnings("Duplicates")
public final class ControllerFactory implements Factory<PlayGamesServices> {
  public final Provider<LogConfig> loggerFactoryProvider;

  public final Provider<Activity> activityProvider;

  public final Provider<LeaderboardSource> helperProvider;

  public final Provider<Executor> executorProvider;

  public final Provider<ApiClientHolder> clientProvider;

  public final Provider<SnapshotManager> resultHelperProvider;

  public final Provider<EventBus<UiEvent>> listenerProvider;

  public final Provider<TurnBasedMatchHandler> matchHandlerProvider;

  public final Provider<EventBus<GameEvent>> resultsProvider;

  public final Provider<SafeRunner> taskRunnerProvider;

  public final Provider<ScoreTracker> matchProvider;

  /**
   * Providers are stored exactly as passed, with no null checks. A null provider fails only later,
   * when get() dereferences it.
   */
  public ControllerFactory(
      Provider<LogConfig> loggerFactoryProvider,
      Provider<Activity> activityProvider,
      Provider<LeaderboardSource> helperProvider,
      Provider<Executor> executorProvider,
      Provider<ApiClientHolder> clientProvider,
      Provider<SnapshotManager> resultHelperProvider,
      Provider<EventBus<UiEvent>> listenerProvider,
      Provider<TurnBasedMatchHandler> matchHandlerProvider,
      Provider<EventBus<GameEvent>> resultsProvider,
      Provider<SafeRunner> taskRunnerProvider,
      Provider<ScoreTracker> matchProvider) {
    this.loggerFactoryProvider = loggerFactoryProvider;
    this.activityProvider = activityProvider;
    this.helperProvider = helperProvider;
    this.executorProvider = executorProvider;
    this.clientProvider = clientProvider;
    this.resultHelperProvider = resultHelperProvider;
    this.listenerProvider = listenerProvider;
    this.matchHandlerProvider = matchHandlerProvider;
    this.resultsProvider = resultsProvider;
    this.taskRunnerProvider = taskRunnerProvider;
    this.matchProvider = matchProvider;
  }

  @Override
  public PlayGamesServices get() {
    // The argument order must match the PlayGamesServices constructor parameter order. The logger
    // config comes first and the ScoreTracker last. Every provider is resolved on each call, so a
    // provider that creates new instances yields a fresh set of dependencies each time.
    return new PlayGamesServices(loggerFactoryProvider.get(),
        activityProvider.get(),
        helperProvider.get(),
        executorProvider.get(),
        clientProvider.get(),
        resultHelperProvider.get(),
        listenerProvider.get(),
        matchHandlerProvider.get(),
        resultsProvider.get(),
        taskRunnerProvider.get(),
        matchProvider.get());
  }
}
