/*
 * Dagger factory that bundles a LogConfig, an ApiClientHolder and a SafeRunner into a new
 * LeaderboardsImpl.Dependencies on every get() call.
 */
package games.snapshot;

import app.game.ApiClientHolder;
import app.operation.SafeRunner;
import dagger.internal.Factory;
import javax.inject.Provider;
import logging.LogConfig;

@SuppressWarnings("Duplicates")
public final class DependenciesFactory implements Factory<LeaderboardsImpl.Dependencies> {
  public final Provider<LogConfig> loggerProvider;

  public final Provider<ApiClientHolder> apiClientHolderProvider;

  public final Provider<SafeRunner> safeRunnerProvider;

  public DependenciesFactory(
      Provider<LogConfig> loggerProvider,
      Provider<ApiClientHolder> apiClientHolderProvider,
      Provider<SafeRunner> safeRunnerProvider) {
    this.loggerProvider = loggerProvider;
    this.apiClientHolderProvider = apiClientHolderProvider;
    this.safeRunnerProvider = safeRunnerProvider;
  }

  @Override
  public LeaderboardsImpl.Dependencies get() {
    // The order must match the Dependencies constructor: logger config, then client holder, then
    // runner.
    return new LeaderboardsImpl.Dependencies(loggerProvider.get(),
        apiClientHolderProvider.get(),
        safeRunnerProvider.get());
  }
}
