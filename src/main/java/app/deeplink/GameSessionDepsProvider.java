package app.deeplink;

import app.ads2.GameCallbacks;
import app.di2.Named;
import f.b.c_2;
import game.observable.Deferred;

/**
 * Resolves each provider once per get() call and bundles the results into a new GameSessionDeps.
 */
public final class GameSessionDepsProvider implements c_2 {
  public final j.a.Provider<Named> hostProvider;
  public final j.a.Provider<GameRepository> repositoryProvider;
  public final j.a.Provider<Deferred<GameCallbacks>> logProvider;

  public GameSessionDepsProvider(j.a.Provider<Named> hostProvider,
                                 j.a.Provider<GameRepository> repositoryProvider,
                                 j.a.Provider<Deferred<GameCallbacks>> logProvider) {

    this.hostProvider = hostProvider;
    this.repositoryProvider = repositoryProvider;
    this.logProvider = logProvider;

  }

  @Override
  public Object get() {
    // Providers are resolved in constructor-argument order, so any side effects happen in that
    // order.
    final Named hostTarget = hostProvider.get();
    final GameRepository repositoryTarget = repositoryProvider.get();
    final Deferred<GameCallbacks> logTarget = logProvider.get();
    return new GameSessionDeps(hostTarget, repositoryTarget, logTarget);
  }
}
