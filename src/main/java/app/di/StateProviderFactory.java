/*
 * Passes through the GameScoreView from its provider, the same type that
 * SolitaireModule.createRenderer builds. The value goes through the shared non-null check with the
 * non-@Nullable message.
 */
package app.di;

import app.inject.Provider;
import app.inject.internal.Factory;
import app.util.Preconditions;

public final class StateProviderFactory implements Factory {
  public final SolitaireModule module;

  public final Provider<GameScoreView> scoreViewProvider;

  public StateProviderFactory(SolitaireModule module,
      Provider<GameScoreView> scoreViewProvider) {
    this.module = module;
    this.scoreViewProvider = scoreViewProvider;
  }

  @Override
  public Object get() {
    GameScoreView view = scoreViewProvider.get();
    Preconditions.checkNotNullFromProvides(view, "Cannot return null from a non-@Nullable @Provides method");
    return view;
  }
}
