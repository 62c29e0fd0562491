package game.events;

/**
 * Generic interface to allow processing key events
 */
public interface KeyHandler {

  /**
   * Returns whether the key event was consumed.
   */
  boolean keyDown(int keycode);

  void keyUp(int keycode);
}
