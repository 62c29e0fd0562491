package game.menu;

import app.ads2.GameCallbacks;
import app.geometry2.Size;
import app.ui.menu.MenuUiFactory;
import game.board.PlayOptions;

/**
 * Hints and the tutorial, titled as the menu entry that opens them.
 */
public class HintScreen extends PlainScreen {
  public final Size size;

  /**
   * options.section is dereferenced here, so it must not be null.
   */
  public HintScreen(MenuUiFactory ui, PlayOptions options, GameCallbacks callbacks, Size size) {
    super(ui, callbacks, options.section.title, size);
    this.size = size;
    // Laid out at once, because the PlainScreen constructor does not do it.
    onResize(size);
  }

  /** Starts the hints from the top. */
  public void begin() {
    // Uses the size given at construction; later onResize calls do not change it.
    onResize(size);
  }
}
