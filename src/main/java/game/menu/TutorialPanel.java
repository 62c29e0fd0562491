/*
 * A plain screen titled Tutorial with only the back button, laid out at construction.
 */
package game.menu;

import app.ads2.GameCallbacks;
import app.geometry2.Size;
import app.ui.menu.MenuUiFactory;

public class TutorialPanel extends PlainScreen {
  public TutorialPanel(MenuUiFactory ui, GameCallbacks callbacks, Size size) {
    super(ui, callbacks, "Tutorial", size);
    onResize(size);
  }
}
