/*
 * Builds the Extras menu screen, a PlainScreen with only its back button and title.
 */
package game.menu;

import app.ads2.GameCallbacks;
import app.geometry2.Size;
import app.menu.BaseScreen;
import app.ui.menu.MenuUiFactory;

import javax.inject.Provider;

public final class ExtrasScreenFactory {
  public final Provider<MenuUiFactory> ui;

  public ExtrasScreenFactory(Provider<MenuUiFactory> ui) {
    this.ui = ui;
  }

  public BaseScreen create(GameCallbacks callbacks, Size size) {
    PlainScreen screen = new PlainScreen(ui.get(), callbacks, "Extras", size);
    // PlainScreen's constructor does not lay itself out, so this first layout is needed.
    screen.onResize(size);
    return screen;
  }
}
