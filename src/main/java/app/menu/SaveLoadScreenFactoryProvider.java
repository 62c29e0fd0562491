/*
 * Dagger Factory that keeps four providers without checking them and returns a new
 * SaveLoadScreenFactory on each get call. A null provider is only reported when that factory's
 * constructor checks it, which happens inside get.
 */
package app.menu;

import app.i18n.Localizer;
import app.ui.menu.MenuUiFactory;
import dagger.internal.Factory;
import game.platform.Platform;
import games.snapshot.GameServices;

import javax.inject.Provider;

public final class SaveLoadScreenFactoryProvider implements Factory<SaveLoadScreenFactory> {
  public final Provider<MenuUiFactory> skinProvider;

  public final Provider<Localizer> storageProvider;

  public final Provider<Platform> loggerProvider;

  public final Provider<GameServices> prefsProvider;

  public SaveLoadScreenFactoryProvider(
      Provider<MenuUiFactory> skinProvider,
      Provider<Localizer> storageProvider,
      Provider<Platform> loggerProvider,
      Provider<GameServices> prefsProvider) {
    this.skinProvider = skinProvider;
    this.storageProvider = storageProvider;
    this.loggerProvider = loggerProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public SaveLoadScreenFactory get() {
    return new SaveLoadScreenFactory(skinProvider, storageProvider, loggerProvider, prefsProvider);
  }
}
