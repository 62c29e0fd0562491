/*
 * Dagger factory that resolves a SolitaireBinding from its provider and passes it to
 * module.provider on every get() call. It rejects a null result through Preconditions.
 */
package app.di;

import app.util.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GameModuleProviderFactory implements Factory {
  public final ProviderModule module;

  public final Provider<SolitaireBinding> provider;

  public GameModuleProviderFactory(ProviderModule module,
      Provider<SolitaireBinding> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Object get() {
    // The provider is queried afresh on each call, so whether the same binding comes back depends
    // on that provider's own scoping.
    Object value = module.provider(provider.get());
    Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable @Provides method");
    return value;
  }
}
