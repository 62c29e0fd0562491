package app.menu;

/**
 * The game screen's theme button: opens the theme chooser.
 */
public final class ScreenRefresh implements Runnable {
  public final MainMenu menu;

  public ScreenRefresh(MainMenu menu) {
    this.menu = menu;
  }

  @Override
  public void run() {
    // menu.game must be set by the time this runs.
    menu.game.onTurnEnd();
  }
}
