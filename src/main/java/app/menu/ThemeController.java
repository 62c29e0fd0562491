/*
 * Builds a fixed catalog of six themes from one base name when constructed, and puts a chosen
 * theme in force when asked. applyTheme writes the theme's palette into the shared ThemeConfig,
 * posts a ThemeChangedEvent through the config's source, then asks the game callbacks to show the
 * theme's image. The game callbacks sit behind a Deferred and are read only inside applyTheme, not
 * at construction.
 */
package app.menu;

import java.util.Arrays;

import app.ads2.GameCallbacks;
import app.events.ThemeChangedEvent;
import app.menu.ThemeCatalog.Theme;
import app.theme.ThemeConfig;
import app.theme.Themes;
import app.ui.DeviceProfile;
import app.ui.EnabledFlag;
import game.observable.Deferred;

/**
 * Puts a theme in force: its colours on the UI and its image behind the board.
 */
public final class ThemeController {
  public final ThemeCatalog catalog;
  public final ThemeConfig config;
  public final Deferred<GameCallbacks> game;
  public final DeviceProfile profile;
  public final EnabledFlag flag;

  public ThemeController(DefaultThemeName defaultTheme, ThemeConfig config, Deferred<GameCallbacks> game,
      DeviceProfile profile, EnabledFlag flag) {
    this.config = config;
    this.game = game;
    this.profile = profile;
    this.flag = flag;
    String name = defaultTheme.name;
    // Every name is the base name plus a suffix, so a base of "Classic" gives "Classic",
    // "ClassicDark" and so on; the order values rise from 0 to 500 in steps of 100.
    catalog = new ThemeCatalog(Arrays.asList(
        new Theme(name, 0, Themes.LIGHT_THEME),
        new Theme(name + "Dark", 100, Themes.DARK_THEME),
        new Theme(name + "Contrast", 200, Themes.HIGH_CONTRAST),
        new Theme(name + "Sepia", 300, Themes.SEPIA),
        new Theme(name + "Night", 400, Themes.NIGHT),
        new Theme(name + "Bold", 500, Themes.CONTRAST)));
  }

  public ThemeCatalog resolveTheme() {
    return catalog;
  }

  public void applyTheme(Theme theme) {
    // The palette is stored before the event is posted, so listeners reacting to the event already
    // read the new colours.
    config.palette = theme.palette;
    config.source.post(new ThemeChangedEvent());
    // The file name is the theme name plus ".jpg", for example "ClassicDark.jpg" for the dark
    // theme of base "Classic".
    game.getValue().showTitle(Theme.resolveFileName(theme, profile, flag));
  }

  public static final class DefaultThemeName {
    public final String name;

    public DefaultThemeName(String name) {
      this.name = name;
    }
  }
}
