/*
 * Wraps one boolean that is fixed when the object is constructed.
 */
package app.menu;

public final class BooleanHolder {
  public final boolean value;

  public BooleanHolder(boolean value) {
    this.value = value;
  }
}
