/*
 * Base key handler that keeps the set of currently held key codes: subclasses add codes on keyDown
 * and this class removes them on keyUp.
 */
package game.menu;

import game.events.KeyHandler;

import java.util.HashSet;
import java.util.Set;

public abstract class PressedKeyTracker implements KeyHandler {

  public final Set<Integer> pressedKeys = new HashSet<>();

  @Override
  public void keyUp(int keyCode) {
    // Releasing a key that was never recorded leaves the set unchanged.
    pressedKeys.remove(keyCode);
  }
}
