package app.menu;

import app.menu.ThemeCatalog.Theme;
import app.selector.ThemedTextButton;
import game.observable.Deferred;

/**
 * Buys (if need be) and applies a theme once the player has chosen it.
 */
public final class ThemeApplyTask implements Runnable {
  public final ThemeChooser chooser;
  public final Theme theme;
  public final int price;
  public final Deferred<ThemedTextButton> button;

  public ThemeApplyTask(ThemeChooser chooser, Theme theme, int price, Deferred<ThemedTextButton> button) {
    this.chooser = chooser;
    this.theme = theme;
    this.price = price;
    this.button = button;
  }

  @Override
  public void run() {
    // This task only carries the choice. Buying and applying are left to the chooser, and the
    // button is passed on still deferred.
    chooser.onPurchase(theme, price, button);
  }
}
