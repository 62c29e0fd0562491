/*
 * Supplies a MenuConfig of type MENU, built fresh on each get(). The platform provider is invoked
 * first and its result discarded, so whatever that provider does on get happens before the config
 * is made.
 */
package app.di;

import app.inject.Provider;
import app.inject.internal.Factory;
import game.platform.Platform;
import app.menu.MenuConfig;
import app.util.Preconditions;

public final class MenuProviderFactory implements Factory {
  public final SolitaireModule module;

  public final Provider<Platform> platformProvider;

  public MenuProviderFactory(SolitaireModule module, Provider<Platform> platformProvider) {
    this.module = module;
    this.platformProvider = platformProvider;
  }

  @Override
  public Object get() {
    platformProvider.get();
    MenuConfig config = new MenuConfig(MenuConfig.MenuType.MENU);
    Preconditions.checkNotNullFromProvides(config, "Cannot return null from a non-@Nullable @Provides method");
    return config;
  }
}
