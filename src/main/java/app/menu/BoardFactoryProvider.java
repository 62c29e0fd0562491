package app.menu;

import app.i18n.Localizer;
import app.ui.PlatformGames;
import app.ui.RatingActions;
import app.ui.menu.MenuUiFactory;
import game.platform.Platform;

import f.b.Factory;

/**
 * Unlike BoardFactory, the constructor stores providers without null checks.
 */
public final class BoardFactoryProvider implements Factory {
  
  public final j.a.Provider<MenuUiFactory> menuUiFactory;
  
  public final j.a.Provider<Localizer> localizer;
  
  public final j.a.Provider<Platform> platform;
  
  public final j.a.Provider<PlatformGames> platformGames;
  
  public final j.a.Provider<RatingActions> ratingActions;
  
  public BoardFactoryProvider(
          j.a.Provider<MenuUiFactory> menuUiFactory,
          j.a.Provider<Localizer> localizer,
          j.a.Provider<Platform> platform,
          j.a.Provider<PlatformGames> platformGames,
          j.a.Provider<RatingActions> ratingActions) {
    this.menuUiFactory = menuUiFactory;
    this.localizer = localizer;
    this.platform = platform;
    this.platformGames = platformGames;
    this.ratingActions = ratingActions;
  }
  
  /**
   * Each call builds a new BoardFactory; the providers are passed on, not resolved here.
   */
  @Override public Object get() {
    return new BoardFactory(menuUiFactory, localizer, platform, platformGames, ratingActions);
  }
}
