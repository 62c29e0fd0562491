/*
 * Menu-item contract with the same shape as ItemProvider; NewGameItems implements it.
 */
package game.menu;

import java.util.List;

public interface ItemSource {
  List<MenuItem> getItems();

}
