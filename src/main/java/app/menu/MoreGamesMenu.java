/*
 * Shows a scrollable list of other games for the current platform. Each row has a title label and
 * a gamepad button, and both open the same rating dialog. The game list is fetched once in the
 * constructor. onResize discards and rebuilds the whole layout for the new width, including the
 * back-button row and every list row.
 */
package app.menu;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;

import app.ads2.GameCallbacks;
import app.geometry2.Size;
import app.icons.Icon;
import app.ui.action.RunnableClickListener;
import app.selector.ThemedTextButton;
import app.ui.GameInfo;
import app.ui.PlatformGames;
import app.ui.RatingActions;
import app.ui.menu.MenuUiFactory;
import e.f.b.c.d.n.v.f_2;
import game.platform.Platform;

import java.util.ArrayList;
import java.util.List;

@AutoFactory
public class MoreGamesMenu extends BaseScreen {

	public final List<Actor> rows;
	public final Table adTable;
	public final ScrollPane scrollPane;
	public final MenuUiFactory buttonFactory;
	public final Label moreGamesLabel;
	public final RatingActions resources;
	public final List<GameInfo> moreGames;

	public MoreGamesMenu(@Provided MenuUiFactory buttonFactory,
						 @Provided Platform platform,
						 @Provided PlatformGames platformGames,
						 @Provided RatingActions resources,
						 GameCallbacks gameController, Size size) {
		this.resources = resources;
		this.moreGames = platformGames.gamesFor(platform);
		this.buttonFactory = buttonFactory;
		// The back button calls gameController.hidePlayer. The same button object sits in rows and
		// is reused on every rebuild.
		ThemedTextButton close = buttonFactory.createPrimaryButton(Icon.BACK.toString(), gameController::hidePlayer);
		close.theme.selected = true;
		rows = new ArrayList<>();
		rows.add(close);

		moreGamesLabel = buttonFactory.createSmallLabel("More Games");
		adTable = new Table();
		scrollPane = buttonFactory.wrapInScrollPane(adTable);
		// Builds the first layout and must come last, because onResize reads buttonFactory, rows,
		// moreGamesLabel, scrollPane and moreGames, all of which have to be assigned by then.
		onResize(size);
	}

	@Override
	public boolean isModal() {
		return false;
	}

	@Override
	public String getName() {
		return "More Apps";
	}

	@Override
	public void onShow() {
	}

	@Override
	public void onResize(Size size) {
		validate();
		// Removes everything a previous layout added, so a resize does not stack a second copy.
		clearChildren();

		float max = size.width;
		float iconSize = 150;
		add(f_2.buttonRow(max, iconSize, rows))
				.prefWidth(max).top();
		row();
		add(buttonFactory.createTitleLabel(Icon.GAMEPAD.toString()));
		row();
		add(moreGamesLabel);
		row().padTop(50f);
		add(scrollPane)
				.expand().padBottom(50f);
		// Cleared separately because adTable sits inside scrollPane rather than among this table's
		// direct children, and it would otherwise keep the previous rows.
		adTable.clearChildren();
		int count = 0;
		for (GameInfo game : moreGames) {
			count++;
			// Caps the list at 100 rows. count reaches 101 on the 101st game and the loop stops,
			// so a list of 120 games shows only the first 100.
			if (count > 100) {
				break;
			}
			Label label = buttonFactory.createLabel(game.title);
			label.setAlignment(Align.left);
			adTable.add(label)
					.minWidth(600f)
					.padLeft(30f);
			// One runnable serves both the label's click listener and the button, so either one
			// opens the same game.
			Runnable runnable = () -> openAd(game);
			label.addListener(new RunnableClickListener(runnable));
			ThemedTextButton button = buttonFactory.createPrimaryButton(Icon.GAMEPAD.toString(), runnable);
			adTable.add(button)
					.prefWidth(iconSize)
					.prefHeight(iconSize);
			adTable.row().padTop(70f);
		}
	}

	public void openAd(GameInfo game) {
		// Passes the game's title and path, with the fixed tag moreGamesAds, to the rating dialog.
		resources.rateFromDialog(game.title, game.path, "moreGamesAds");
	}
}
