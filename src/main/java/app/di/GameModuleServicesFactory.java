/*
 * Dagger factory that pulls a SolitaireServices from its provider and passes it to module.provider
 * on every get() call. It rejects a null result through Preconditions.
 */
package app.di;

import app.util.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GameModuleServicesFactory implements Factory {
  public final ProviderModule module;

  public final Provider<SolitaireServices> provider;

  public GameModuleServicesFactory(ProviderModule module,
      Provider<SolitaireServices> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Object get() {
    // The provider is queried again on each call. The returned object is whatever the module's
    // provider overload builds from it.
    Object value = module.provider(provider.get());
    Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable @Provides method");
    return value;
  }
}
