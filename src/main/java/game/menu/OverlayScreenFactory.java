/*
 * Makes a new OverlayScreen per call, passing size and config through.
 */
package game.menu;

import app.geometry2.Size;

public final class OverlayScreenFactory {
  public OverlayScreen create(Size size, OverlayConfig config) {
    return new OverlayScreen(size, config);
  }
}
