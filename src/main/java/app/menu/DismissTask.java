/*
 * When run, calls onTurnEnd on the game controller held by the given SettingsMenu.
 */
package app.menu;

public final class DismissTask implements Runnable {
  public final SettingsMenu owner;

  public DismissTask(SettingsMenu owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    owner.gameController.onTurnEnd();
  }
}
