/*
 * Builds a screen with a top row of buttons, a trophy icon, a "Leaderboard" title and a scrollable
 * content table, and rebuilds that layout on every resize. The back button calls hidePlayer on the
 * GameCallbacks passed in. The social button joins the top row only if GameServices reports
 * isConnecting when the screen is built. Pressing it reads the selected MenuModel, swaps the
 * button's icon text and passes the model's subtitle to showMessage.
 */
package app.menu;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;

import e.f.b.c.d.n.v.f_2;
import app.ads2.GameCallbacks;
import app.geometry2.Size;
import app.icons.Icon;
import app.selector.ThemedTextButton;
import app.ui.menu.MenuUiFactory;
import games.snapshot.GameServices;

import java.util.ArrayList;
import java.util.List;

@AutoFactory
public class LeaderboardScreen extends BaseScreen {
  public final GameCallbacks leaderboardService;
  public final MenuUiFactory skin;
  public final ThemedTextButton socialButton;
  public final GameServices prefs;
  public List<Actor> buttons;
  public final Label titleLabel;
  public final Table contentTable;
  public MenuModel selected;

  public LeaderboardScreen(
      @Provided MenuUiFactory skin,
      @Provided GameServices prefs,
      GameCallbacks leaderboardService,
      Size screenSize) {
    this.skin = skin;
    this.prefs = prefs;
    this.leaderboardService = leaderboardService;

    ThemedTextButton backButton =
        skin.createPrimaryButton(Icon.BACK.toString(), leaderboardService::hidePlayer);
    backButton.setFocused(true);
    socialButton = skin.createPrimaryButton(Icon.SOCIAL.toString(), this::updateSocialButton);

    buttons = new ArrayList<>();
    buttons.add(backButton);

    // The check runs once, here, so a later change in connection state neither adds nor removes
    // the button.
    if (prefs.isConnecting()) {
      buttons.add(socialButton);
    }

    titleLabel = skin.createSmallLabel("Leaderboard");
    contentTable = new Table();

    // onResize builds all children, so the constructor calls it once to have a layout before first
    // display.
    onResize(screenSize);
  }

  @Override
  public void onResize(Size screenSize) {
    validate();
    float w = screenSize.width;
    // Drops the previous layout so repeated resizes do not stack duplicate rows.
    clearChildren();
    add(f_2.buttonRow(w, 150, buttons)).prefWidth(w).top();
    row();
    add(skin.createTitleLabel(Icon.TROPHY.toString()));
    row();
    add(titleLabel);
    row().padTop(50);
    add(skin.wrapInScrollPane(contentTable)).expand().padBottom(50);
  }

  @Override
  public boolean isModal() {
    return false;
  }

  @Override
  public String getName() {
    return "Leaderboard";
  }

  @Override
  public void onShow() {}

  public void onSocialToggle(ScreenSize screenSize) {
    prefs.incrementAchievement(screenSize.footer);
  }

  public final void updateSocialButton() {
    // With nothing selected the press does nothing; otherwise selected.selected true shows GLOBAL
    // and false shows SOCIAL, and showMessage receives the negated flag.
    if (selected != null) {
      socialButton.setText(selected.selected ? Icon.GLOBAL.toString() : Icon.SOCIAL.toString());
    }
    if (selected != null) {
      leaderboardService.showMessage(selected.subtitle, selected.selected == false);
    }
  }
}
