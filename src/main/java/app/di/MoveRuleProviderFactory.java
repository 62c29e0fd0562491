/*
 * Produces a BoardRendererFactory. get() resolves the GameSessionFactory once and returns a lambda
 * that, for each requested size, calls SolitaireModule.createRenderer with that same session
 * factory. Every renderer built through one returned factory therefore draws its dependencies from
 * one GameSessionFactory.
 */
package app.di;

import app.board2.BoardRendererFactory;
import app.inject.Provider;
import app.inject.internal.Factory;
import app.util.Preconditions;

public final class MoveRuleProviderFactory implements Factory {
  public final SolitaireModule module;

  public final Provider<GameSessionFactory> stateProvider;

  public MoveRuleProviderFactory(SolitaireModule module,
      Provider<GameSessionFactory> stateProvider) {
    this.module = module;
    this.stateProvider = stateProvider;
  }

  @Override
  public Object get() {
    GameSessionFactory provider = stateProvider.get();
    BoardRendererFactory factory = size -> SolitaireModule.createRenderer(provider, size);
    Preconditions.checkNotNullFromProvides(factory, "Cannot return null from a non-@Nullable @Provides method");
    return factory;
  }
}
