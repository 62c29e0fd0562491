/*
 * Holds one group's menu items, which MenuKeyHandler reads when it indexes key bindings.
 */
package game.menu;

import java.util.List;

public class MenuGroup {
  public final List<MenuItem> items;

  public MenuGroup(String title, List<MenuItem> items) {
    this.items = items;
  }
}
