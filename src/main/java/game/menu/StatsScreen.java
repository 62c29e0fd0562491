/*
 * Lays out the stats labels under the plain screen's buttons and title; the labels start empty,
 * and the profile, ranking and session objects are kept for filling them.
 */
package game.menu;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ProgressBar;

import app.ads2.GameCallbacks;
import app.geometry2.Size;
import app.menu.Session;
import app.ranking.RankingProvider;
import app.ui.menu.MenuUiFactory;
import games.snapshot.GameServices;

/**
 * The player's name, rank, points towards the next rank and coins; filled when it is shown.
 */
public class StatsScreen extends PlainScreen {
  public final GameServices profile;
  public final RankingProvider ranks;
  public final Session wallet;
  public final Label nameLabel;
  public final Label rankLabel;
  public final Label progressLabel;
  /**
   * A horizontal bar from 0 to 100 in steps of 1, with an empty default style.
   */
  public final ProgressBar progressBar = new ProgressBar(0, 100, 1, false, new ProgressBar.ProgressBarStyle());
  public final Label coinsLabel;

  public StatsScreen(MenuUiFactory ui, GameServices profile, RankingProvider ranks, Session wallet,
      GameCallbacks callbacks, Size size) {
    super(ui, callbacks, "Stats", size);
    this.profile = profile;
    this.ranks = ranks;
    this.wallet = wallet;
    nameLabel = ui.createLabel("");
    rankLabel = ui.createLabel("");
    progressLabel = ui.createLabel("");
    coinsLabel = ui.createLabel("");
    // Called only once every label exists, because the overridden onResize adds them; the base
    // constructor never lays out.
    onResize(size);
  }

  @Override
  public void onResize(Size size) {
    // The base rebuild clears the table first, so the rows below are appended after fresh buttons
    // and title each time.
    super.onResize(size);
    row();
    add(nameLabel).row();
    add(rankLabel).row();
    add(progressLabel).row();
    // At a screen width of 1000 the bar is 600 wide.
    add(progressBar).width(size.width * 0.6f).row();
    add(coinsLabel).expand().top();
  }
}
