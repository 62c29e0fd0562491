package app.menu;

import java.util.List;

import app.theme.ThemeColors;
import app.ui.DeviceProfile;
import app.ui.EnabledFlag;

/**
 * The themes on offer, in the order the chooser lists them.
 */
public final class ThemeCatalog {
  /**
   * The list is kept as passed, not copied, so its order is the order the chooser shows.
   */
  public final List<Theme> themes;

  public ThemeCatalog(List<Theme> themes) {
    this.themes = themes;
  }

  /**
   * A background image and the UI colours that go with it; order is its price in coins.
   */
  public static final class Theme {
    public final String name;
    public final int order;
    public final ThemeColors palette;

    public Theme(String name, int order, ThemeColors palette) {
      this.name = name;
      this.order = order;
      this.palette = palette;
    }

    public String getFileName() {
      return name;
    }

    /**
     * The file name comes from the theme's name alone: a theme named X gives "X.jpg".
     */
    public static String resolveFileName(Theme theme, DeviceProfile profile, EnabledFlag flag) {
      return theme.getFileName() + ".jpg";
    }
  }
}
