/*
 * Dagger factory that calls ProviderModule.nameList() on every get() and returns the result
 * untyped. It fails through Preconditions when the module yields null.
 */
package app.di;

import app.util.Preconditions;

import dagger.internal.Factory;

public final class GameModuleNameListFactory implements Factory {
  public final ProviderModule module;

  public GameModuleNameListFactory(ProviderModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    Object nameList = module.nameList();
    Preconditions.checkNotNull(nameList, "Cannot return null from a non-@Nullable @Provides method");
    return nameList;
  }
}
