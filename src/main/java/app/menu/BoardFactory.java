/*
 * Builds MoreGamesMenu instances from injected providers, resolving fresh values from them on each
 * create call.
 */
package app.menu;

import app.ads2.GameCallbacks;
import app.geometry2.Size;
import app.i18n.Localizer;
import app.ui.PlatformGames;
import app.ui.RatingActions;
import app.ui.menu.MenuUiFactory;
import game.platform.Platform;

import javax.inject.Provider;

public final class BoardFactory {
  
  public final Provider<MenuUiFactory> menuUiFactory;
  
  public final Provider<Localizer> localizer;
  
  public final Provider<Platform> platform;
  
  public final Provider<PlatformGames> platformGames;
  
  public final Provider<RatingActions> ratingActions;
  
  /**
   * Each provider is null-checked at construction, and the index in the exception message is the
   * argument's position.
   */
  public BoardFactory(
          Provider<MenuUiFactory> menuUiFactory,
          Provider<Localizer> localizer,
          Provider<Platform> platform,
          Provider<PlatformGames> platformGames,
          Provider<RatingActions> ratingActions) {
    this.menuUiFactory = checkNotNull(menuUiFactory, 1);
    this.localizer = checkNotNull(localizer, 2);
    this.platform = checkNotNull(platform, 3);
    this.platformGames = checkNotNull(platformGames, 4);
    this.ratingActions = checkNotNull(ratingActions, 5);
  }
  
  /**
   * Besides the four provider values, gameController and size are null-checked before the menu is
   * built.
   */
  public MoreGamesMenu create(GameCallbacks gameController, Size size) {
    return new MoreGamesMenu(menuUiFactory.get(), platform.get(), platformGames.get(), ratingActions.get(),
        checkNotNull(gameController, 5), checkNotNull(size, 6));
  }

  /**
   * Throws NullPointerException naming the argument index when reference is null; otherwise it
   * returns reference unchanged, so the check can wrap an assignment or an argument inline.
   */
  public static <T> T checkNotNull(T reference, int index) {
    if (reference == null) {
      throw new NullPointerException(
              "@AutoFactory method argument is null but is not marked @Nullable. Argument index: " +
                      index);
    }
    return reference;
  }
}
