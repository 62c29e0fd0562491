/*
 * Supplies one integer color, such as a Palette constant.
 */
package app.theme;

public interface ValueSource {
  int getValue();
}
