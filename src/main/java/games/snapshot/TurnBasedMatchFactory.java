/*
 * Dagger factory that builds a new TurnBasedMatchHandler on each get() call from six providers:
 * activity, background executor, logger config, API client holder, SafeRunner and a deferred
 * GameSubmitter. The handler creates its own ProgressDialogHolder rather than receiving one here.
 */
package games.snapshot;

import android.app.Activity;

import app.game.ApiClientHolder;
import app.operation.SafeRunner;
import dagger.internal.Factory;
import game.network.GameSubmitter;
import game.observable.Deferred;
import javax.inject.Provider;
import logging.LogConfig;

import java.util.concurrent.Executor;

@SuppressWarnings("Duplicates")
public final class TurnBasedMatchFactory implements Factory<TurnBasedMatchHandler> {
  public final Provider<Activity> activityProvider;

  public final Provider<Executor> executorProvider;

  public final Provider<LogConfig> loggerProvider;

  public final Provider<ApiClientHolder> apiClientHolderProvider;

  public final Provider<SafeRunner> safeRunnerProvider;

  public final Provider<Deferred<GameSubmitter>> submitterProvider;

  public TurnBasedMatchFactory(
      Provider<Activity> activityProvider,
      Provider<Executor> executorProvider,
      Provider<LogConfig> loggerProvider,
      Provider<ApiClientHolder> apiClientHolderProvider,
      Provider<SafeRunner> safeRunnerProvider,
      Provider<Deferred<GameSubmitter>> submitterProvider) {
    this.activityProvider = activityProvider;
    this.executorProvider = executorProvider;
    this.loggerProvider = loggerProvider;
    this.apiClientHolderProvider = apiClientHolderProvider;
    this.safeRunnerProvider = safeRunnerProvider;
    this.submitterProvider = submitterProvider;
  }

  @Override
  public TurnBasedMatchHandler get() {
    // The argument order must follow the TurnBasedMatchHandler constructor. Activity comes first
    // and the deferred submitter last. Swapping the positions would not compile, because the
    // parameter types differ.
    return new TurnBasedMatchHandler(activityProvider.get(),
        executorProvider.get(),
        loggerProvider.get(),
        apiClientHolderProvider.get(),
        safeRunnerProvider.get(),
        submitterProvider.get());
  }
}
