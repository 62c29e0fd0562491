/*
 * Maps menu key bindings to libGDX key codes and runs an item's action when its key goes down
 * while SYM is held. The constructor flattens every group's items in order and indexes each bound
 * item. keyDown and the inherited keyUp keep pressedKeys current, and the SYM check depends on
 * that set.
 */
package game.menu;

import com.badlogic.gdx.Input;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MenuKeyHandler extends PressedKeyTracker {
  public final Map<Integer, MenuItem> itemsByKey = new HashMap<>();

  public MenuKeyHandler(MenuConfig menuConfig) {
    List<MenuItem> items = new ArrayList<>();
    for (MenuGroup group : menuConfig.groups) {
      for (MenuItem it : group.items) {
        items.add(it);
      }
    }
    for (MenuItem item : items) {
      final KeyBinding binding = item.keyBinding;
      if (binding != null) {
        if (binding.modifier != KeyModifier.MENU) {
          // Only MENU bindings are supported; any other modifier makes construction fail with an
          // exception.
          throw new RuntimeException("Unsupported modifier for menu");
        }
        // The character becomes a one-letter string that is looked up as a libGDX key name, so 'N'
        // is indexed under the N key code. A later item bound to the same key replaces the earlier
        // one.
        itemsByKey.put(Input.Keys.valueOf(String.valueOf(binding.key)), item);
      }
    }
  }

  @Override
  public boolean keyDown(int keyCode) {
    // The key is recorded before the lookup, so SYM pressed earlier and not yet released stays in
    // the set when the next key arrives.
    pressedKeys.add(keyCode);
    final MenuItem item = itemsByKey.get(keyCode);
    // A bound item fires only while the SYM key is held down.
    if (item != null && pressedKeys.contains(Input.Keys.SYM)) {
      item.action.run();
    }
    // Always returns false, whether or not an action ran.
    return false;
  }


}
