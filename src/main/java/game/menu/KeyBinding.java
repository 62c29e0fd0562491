/*
 * Value object that pairs a character with a modifier. Equality and hash both use exactly those
 * two fields, so bindings behave consistently as map or set keys.
 */
package game.menu;

import java.util.Arrays;

public class KeyBinding {
  public final char key;
  public final KeyModifier modifier;

  public KeyBinding(char key, KeyModifier modifier) {
    this.key = key;
    this.modifier = modifier;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // The exact-class check means an instance of a subclass never equals a plain KeyBinding.
    return o != null && KeyBinding.class == o.getClass() && key == ((KeyBinding) o).key && modifier == ((KeyBinding) o).modifier;
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[]{key, modifier});
  }
}
