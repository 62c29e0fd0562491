/*
 * Contract for supplying menu items as a list; EmptyItems implements it with an empty one.
 */
package game.menu;

import java.util.List;

public interface ItemProvider {
  List<MenuItem> getItems();

}
