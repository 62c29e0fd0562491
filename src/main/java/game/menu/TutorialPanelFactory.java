/*
 * Builds a TutorialPanel on each create call, taking the menu UI factory from its provider at that
 * moment.
 */
package game.menu;

import app.ads2.GameCallbacks;
import app.geometry2.Size;
import app.ui.menu.MenuUiFactory;

import javax.inject.Provider;

public final class TutorialPanelFactory {
  public final Provider<MenuUiFactory> ui;

  public TutorialPanelFactory(Provider<MenuUiFactory> ui) {
    this.ui = ui;
  }

  public TutorialPanel create(GameCallbacks callbacks, Size size) {
    return new TutorialPanel(ui.get(), callbacks, size);
  }
}
