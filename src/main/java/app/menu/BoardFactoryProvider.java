/*
 * Dagger factory for BoardFactory. It passes the providers themselves rather than their values, so
 * the menu dependencies are resolved only when BoardFactory.create runs, and the BoardFactory
 * constructor null-checks them.
 */
package app.menu;

import app.i18n.Localizer;
import app.ui.PlatformGames;
import app.ui.RatingActions;
import app.ui.menu.MenuUiFactory;
import game.platform.Platform;

import dagger.internal.Factory;

public final class BoardFactoryProvider implements Factory {
  
  public final javax.inject.Provider<MenuUiFactory> menuUiFactory;
  
  public final javax.inject.Provider<Localizer> localizer;
  
  public final javax.inject.Provider<Platform> platform;
  
  public final javax.inject.Provider<PlatformGames> platformGames;
  
  public final javax.inject.Provider<RatingActions> ratingActions;
  
  public BoardFactoryProvider(
          javax.inject.Provider<MenuUiFactory> menuUiFactory,
          javax.inject.Provider<Localizer> localizer,
          javax.inject.Provider<Platform> platform,
          javax.inject.Provider<PlatformGames> platformGames,
          javax.inject.Provider<RatingActions> ratingActions) {
    this.menuUiFactory = menuUiFactory;
    this.localizer = localizer;
    this.platform = platform;
    this.platformGames = platformGames;
    this.ratingActions = ratingActions;
  }
  
  /**
   * A new BoardFactory is built on every call, and the providers are shared between them.
   */
  @Override public Object get() {
    return new BoardFactory(menuUiFactory, localizer, platform, platformGames, ratingActions);
  }
}
