/*
 * Builds a new HintScreen on each create call, reading the menu UI factory and play options from
 * their providers at that moment, so the title follows the current options section.
 */
package game.menu;

import app.ads2.GameCallbacks;
import app.geometry2.Size;
import app.ui.menu.MenuUiFactory;
import game.board.PlayOptions;

import javax.inject.Provider;

public final class HintScreenFactory {
  public final Provider<MenuUiFactory> ui;
  public final Provider<PlayOptions> options;

  public HintScreenFactory(Provider<MenuUiFactory> ui, Provider<PlayOptions> options) {
    this.ui = ui;
    this.options = options;
  }

  public HintScreen create(GameCallbacks callbacks, Size size) {
    return new HintScreen(ui.get(), options.get(), callbacks, size);
  }
}
