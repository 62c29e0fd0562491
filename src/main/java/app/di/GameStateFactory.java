/*
 * Dagger factory that returns module.placement() on every get() call, failing through
 * Preconditions.checkNotNull when the module yields null.
 */
package app.di;

import app.util.Preconditions;

import dagger.internal.Factory;

public final class GameStateFactory implements Factory {
  public final ProviderModule module;

  public GameStateFactory(ProviderModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    Object placement = module.placement();
    Preconditions.checkNotNull(placement, "Cannot return null from a non-@Nullable @Provides method");
    return placement;
  }
}
