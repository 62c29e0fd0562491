/*
 * Modifiers a menu key binding may carry; MenuKeyHandler accepts only MENU.
 */
package game.menu;

public enum KeyModifier {
  MENU
}
