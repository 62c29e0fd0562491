package game.menu;

import app.geometry2.Size;
import app.menu.BaseScreen;

/**
 * An empty screen laid over the game screen; the game screen stays faintly visible below it.
 */
public class OverlayScreen extends BaseScreen {
  public OverlayScreen(Size size, OverlayConfig config) {
    // The size is set here and on every resize, so the overlay always spans the given area.
    setSize(size.width, size.height);
  }

  @Override
  public void onResize(Size size) {
    setSize(size.width, size.height);
  }

  @Override
  public boolean isModal() {
    // Unlike PlainScreen, which reports false.
    return true;
  }

  /**
   * Nothing to fill, since the screen is empty.
   */
  @Override
  public void onShow() {
  }

  @Override
  public String getName() {
    return "Overlay";
  }
}
