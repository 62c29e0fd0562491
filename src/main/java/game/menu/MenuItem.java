/*
 * Immutable menu entry with a title, an optional key binding and an action, created through three
 * static factories.
 */
package game.menu;

/**
 * The separator flag is accepted but not stored; the title, binding and action are kept.
 */
public final class MenuItem {
  public final String title;
  public final KeyBinding keyBinding;
  public final Runnable action;

  public MenuItem(boolean separator, String title, KeyBinding keyBinding, Runnable action) {
    this.title = title;
    this.keyBinding = keyBinding;
    this.action = action;
  }

  public static MenuItem create(String title, KeyBinding keyBinding, Runnable action) {
    return new MenuItem(false, title, keyBinding, action);
  }

  public static MenuItem createWithKey(String title, Character c, Runnable action) {
    // A null character gives no binding: createWithKey("Quit", 'Q', r) binds Q with MENU, while a
    // null character leaves keyBinding null.
    return create(title, c == null ? null : new KeyBinding(c, KeyModifier.MENU), action);
  }

  public static MenuItem createSeparator() {
    // Separators carry a null title, binding and action; MenuKeyHandler passes over them because
    // the binding is null.
    return new MenuItem(true, null, null, null);
  }
}
