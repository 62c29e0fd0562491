/*
 * Passes through the ShareAction from the injected provider, adding a non-null check.
 */
package app.di;

import app.util.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RulesProvidedFactory implements Factory {
  public final SolitaireModule module;
  public final Provider<ShareAction> rulesProvider;

  public RulesProvidedFactory(SolitaireModule module, Provider<ShareAction> rulesProvider) {
    this.module = module;
    this.rulesProvider = rulesProvider;
  }

  @Override
  public Object get() {
    SolitaireModule solitaireModule = module;
    // The provider is called before the module check, so its get runs even when a null module then
    // throws a NullPointerException.
    ShareAction rules = rulesProvider.get();
    if (solitaireModule == null) {
      throw null;
    }
    Preconditions.checkNotNull(rules, "Cannot return null from a non-@Nullable @Provides method");
    return rules;
  }
}
