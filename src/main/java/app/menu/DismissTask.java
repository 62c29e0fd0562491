package app.menu;

/**
 * Closes the owner's game controller when run.
 */
public final class DismissTask implements Runnable {
  public final MainMenu2 owner;

  public DismissTask(MainMenu2 owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    owner.gameController.onTurnEnd();
  }
}
