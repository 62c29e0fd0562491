package app.menu;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

import app.geometry2.Size;

/**
 * A screen held by ScreenStage; its name is what the stage logs when the screen is shown.
 */
public abstract class BaseScreen extends Table {
  public abstract boolean isModal();

  public abstract void onShow();

  public abstract void onResize(Size size);

  /**
   * Reads the Actor's own name, so a subclass that overrides getName does not change this.
   */
  public String getScreenName() {
    return super.getName();
  }

  @Override
  public String getName() {
    return getScreenName();
  }
}
