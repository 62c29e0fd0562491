/*
 * Dagger factory that builds a new MenuKeyHandler on each get call from the current MenuConfig.
 * Bindings are therefore indexed again each time, and an unsupported modifier throws out of get.
 */
package game.menu;

import dagger.internal.Factory;

public final class MenuKeyHandlerProvider implements Factory {
  public final javax.inject.Provider<MenuConfig> configProvider;

  public MenuKeyHandlerProvider(javax.inject.Provider<MenuConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public Object get() {
    return new MenuKeyHandler(
        this.configProvider.get());
  }
}
