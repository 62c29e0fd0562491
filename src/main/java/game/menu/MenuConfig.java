/*
 * Holds the menu groups that MenuKeyHandler walks in list order to find key-bound items.
 */
package game.menu;

import java.util.List;

public class MenuConfig {
  public final List<MenuGroup> groups;

  public MenuConfig(List<MenuGroup> groups) {
    this.groups = groups;
  }
}
