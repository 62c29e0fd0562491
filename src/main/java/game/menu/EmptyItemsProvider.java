/*
 * Dagger factory that returns a new EmptyItems on each get call; Holder keeps one shared factory,
 * created when Holder is first used.
 */
package game.menu;

import dagger.internal.Factory;

public final class EmptyItemsProvider implements Factory {

  public static final class Holder {
    public static final EmptyItemsProvider INSTANCE = new EmptyItemsProvider();
  }

  public EmptyItemsProvider() {
  }

  @Override
  public Object get() {
    return new EmptyItems();
  }
}
