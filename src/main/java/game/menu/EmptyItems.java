package game.menu;

import e.f.c.b.f_2;

import java.util.List;

/**
 * Item provider that contributes no menu items.
 */
public class EmptyItems implements ItemProvider {

  @Override
  public List<MenuItem> getItems() {
    return f_2.r();
  }
}
