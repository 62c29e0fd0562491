/*
 * Factory that resolves a Named host, a GameRepository and a Deferred<GameCallbacks> on each get
 * call and bundles them in a new GameSessionDeps.
 */
package app.deeplink;

import app.ads2.GameCallbacks;
import app.di2.Named;
import dagger.internal.Factory;
import game.observable.Deferred;

public final class GameSessionDepsProvider implements Factory {
  public final javax.inject.Provider<Named> hostProvider;
  public final javax.inject.Provider<GameRepository> repositoryProvider;
  public final javax.inject.Provider<Deferred<GameCallbacks>> logProvider;

  public GameSessionDepsProvider(javax.inject.Provider<Named> hostProvider,
                                 javax.inject.Provider<GameRepository> repositoryProvider,
                                 javax.inject.Provider<Deferred<GameCallbacks>> logProvider) {

    this.hostProvider = hostProvider;
    this.repositoryProvider = repositoryProvider;
    this.logProvider = logProvider;

  }

  @Override
  public Object get() {
    final Named hostTarget = hostProvider.get();
    final GameRepository repositoryTarget = repositoryProvider.get();
    final Deferred<GameCallbacks> logTarget = logProvider.get();
    // Each provider is called once per get, in field order, and the values are passed by position
    // to match the GameSessionDeps constructor.
    return new GameSessionDeps(hostTarget, repositoryTarget, logTarget);
  }
}
