package app.menu;

/**
 * The instant app's download button: opens the store page of the full game.
 */
public final class ScreenReset implements Runnable {
  public final MainMenu menu;

  public ScreenReset(MainMenu menu) {
    this.menu = menu;
  }

  @Override
  public void run() {
    // menu.navigator must be set by the time the button is clicked.
    menu.navigator.openStoreForSelf();
  }
}
