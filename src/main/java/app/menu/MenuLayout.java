package app.menu;

import app.game.util.Preconditions;
import app.ui.menu.MenuUiFactory;

/**
 * Lays a menu's table, items and footer out on its screen.
 */
public final class MenuLayout {
  /**
   * Only forwards; the layout work is all in Preconditions.layoutMenu.
   */
  public static void attach(BaseScreen screen, MenuContent content, float width, MenuUiFactory factory) {
    Preconditions.layoutMenu(screen, content, width, factory);
  }
}
