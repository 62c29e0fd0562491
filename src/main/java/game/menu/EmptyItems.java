/*
 * ItemProvider that always supplies no menu items, as an immutable empty list.
 */
package game.menu;

import com.google.common.collect.ImmutableList;

import java.util.List;

public class EmptyItems implements ItemProvider {

  @Override
  public List<MenuItem> getItems() {
    return ImmutableList.of();
  }
}
