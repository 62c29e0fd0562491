/*
 * Serves as the base for the menu's simple screens: the constructor only creates the back button
 * and the title label, and onResize rebuilds the table from them, so a subclass adds its own
 * buttons or labels first and then calls onResize itself.
 */
package game.menu;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import app.ads2.GameCallbacks;
import app.geometry2.Size;
import app.icons.Icon;
import app.menu.GameSetupScreen;
import app.ui.menu.MenuUiFactory;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import e.f.b.c.d.n.v.f_2;

import java.util.ArrayList;
import java.util.List;

/**
 * A screen with a row of buttons (back first) above a title.
 */
public class PlainScreen extends GameSetupScreen {
  public final MenuUiFactory ui;
  public final String name;
  public final List<Actor> buttons = new ArrayList<>();
  public final Label titleLabel;

  public PlainScreen(MenuUiFactory ui, GameCallbacks callbacks, String name, Size size) {
    this.ui = ui;
    this.name = name;
    // The back button goes in first, so it stays at index 0 of buttons, ahead of anything a
    // subclass adds.
    buttons.add(ui.createPrimaryButton(Icon.BACK.toString(), callbacks::hidePlayer));
    titleLabel = ui.createSmallLabel(name);
  }

  @Override
  public void onResize(Size size) {
    validate();
    // Clearing first lets onResize run again on every resize without stacking duplicate rows.
    clearChildren();
    add(f_2.buttonRow(size.width, 150, buttons)).prefWidth(size.width).top();
    row().padTop(50);
    add(titleLabel).top();
  }

  @Override
  public void applySettings(TwoPlayerBoardGameSettings settings) {
  }

  @Override
  public boolean isModal() {
    return false;
  }

  @Override
  public void onShow() {
  }

  @Override
  public String getName() {
    return name;
  }
}
