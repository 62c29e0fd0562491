/*
 * Supplies a MoveSearchFactory as a method reference to SolitaireModule.createCache.
 */
package app.di;

import ai.strategy.MoveSearchFactory;
import app.util.Preconditions;

import dagger.internal.Factory;

public final class CacheProviderFactory implements Factory {
  public final SolitaireModule module;

  public CacheProviderFactory(SolitaireModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    if (module == null) {
      // throw null raises a NullPointerException, so a missing module fails here even though the
      // returned reference does not capture it.
      throw null;
    }
    MoveSearchFactory cacheProvider = SolitaireModule::createCache;
    Preconditions.checkNotNull(cacheProvider, "Cannot return null from a non-@Nullable @Provides method");
    return cacheProvider;
  }
}
