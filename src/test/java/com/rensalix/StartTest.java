/*
 * Launch-level tests of the Android host, plus helpers the other tests share. game() reads the
 * libGDX listener; model() pulls the SolitaireGame from the Dagger component held by the
 * launcher's helper; stock() and centre() turn a board cell into the screen pixels that Host.tap
 * takes. The tests cover the first deal and the launch counter, a draw surviving a relaunch, key
 * shortcuts for new game, undo and menu, scoring and a refused drag on a seeded deal, and the ad
 * banner and launch dialog. started() launches and waits out the splash so that later taps reach
 * the board.
 */
package com.rensalix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.solitaire.R;

import app.AndroidPurchaseManager;
import app.ads.AdController;
import app.board2.Board;
import app.di.GameScoreView;
import app.events.InvalidMoveEvent;
import app.di.CellLayout;
import app.di.DaggerAppComponent;
import app.di.CellUtils;
import app.di.SolitaireGame;
import app.game.GameApplication;
import app.geometry2.Point;
import app.ui.menu.RatingDialog;
import e.c.a.i_2;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** The start: the graph, the dealt game, the launch count, a tap on the stock, the resume. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Reads the static Gdx.app, so after a relaunch this gives the game of whichever launch set it
     * last.
     */
    static GameApplication<?, ?, ?, ?> game() {
        return (GameApplication<?, ?, ?, ?>) Gdx.app.getApplicationListener();
    }

    static SolitaireGame model(Host host) {
        // Goes through the launcher's own component, so a relaunched host gives that launch's
        // model, not the earlier one.
        return (SolitaireGame) ((DaggerAppComponent) ((AndroidLauncher) host.app).helper.component).gameModelProvider.get();
    }

    /** The stock's centre in screen pixels, from the board's cell layout. */
    static Vector2 stock(GameApplication<?, ?, ?, ?> app) {
        // The corner cell from CellUtils is treated as the stock's cell.
        return centre(app, CellUtils.cornerCell());
    }

    /**
     * The cell's centre comes from the CellLayout in board-local coordinates and is moved to stage
     * coordinates and then to screen coordinates.
     */
    static Vector2 centre(GameApplication<?, ?, ?, ?> app, Cell cell) {
        Board<?> board = (Board<?>) app.game.boardActor;
        Point centre = ((CellLayout) board.layout).cellCenter(cell);
        return app.game.stageToScreenCoordinates(board.localToStageCoordinates(new Vector2(centre.posX, centre.posY)));
    }

    @Test
    public void start() {
        Host host = Host.launch(AndroidLauncher.class);
        GameApplication<?, ?, ?, ?> app = game();
        SolitaireGame model = model(host);
        int stock = model.state.stock.cards.size();
        // A fresh deal leaves some, but not all 52, cards in the stock.
        assertTrue(stock > 0 && stock < 52);
        // The launch counter uses the same name for its preference file and its key, and the first
        // launch gives 1.
        assertEquals(1, host.app.getPreferences("launchCount").getInteger("launchCount", 0));
        // The launch event may carry appLaunched either in its name or in its parameters, so both
        // are searched.
        assertTrue(FirebaseAnalytics.getInstance(host.app).events.stream().anyMatch(e -> e.first.contains("appLaunched")
                || String.valueOf(e.second).contains("appLaunched")));

        host.pause(1000); // the splash screen leaves after 0.8 s of real time
        // Sixty frames after the real-time wait let the board screen take over from the splash.
        host.frames(60);
        Vector2 at = stock(app);
        host.tap(at.x, at.y);
        host.frames(30);
        // A tap moves cards from the stock into pending, and both changes are required.
        assertTrue(model.state.stock.cards.size() < stock && !model.state.pending.isEmpty());

        // Stock size and pending cards are recorded as a count and as text, because the relaunched
        // model holds its own objects and can only be compared by value.
        String waste = String.valueOf(model.state.pending);
        int left = model.state.stock.cards.size();
        // Finishing the activity and launching again must restore both the stock and the waste,
        // and it raises the counter to 2.
        host.app.finish();
        Host again = Host.launch(AndroidLauncher.class);
        SolitaireGame resumed = model(again);
        assertEquals(left, resumed.state.stock.cards.size());
        assertEquals(waste, String.valueOf(resumed.state.pending));
        assertEquals(2, again.app.getPreferences("launchCount").getInteger("launchCount", 0));

        again.pause(1000);
        again.frames(60);
        // The back key on the board asks for confirmation with an AlertDialog.
        again.key(KeyEvent.KEYCODE_BACK);
        again.frames(5);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Exit game?", String.valueOf(shadowOf(dialog).getMessage()));
    }

    /**
     * Launches and waits past the 0.8 s splash, then runs 60 frames, so the board is ready for
     * input when the caller starts.
     */
    static Host started() {
        Host host = Host.launch(AndroidLauncher.class);
        host.pause(1000);
        host.frames(60);
        return host;
    }

    @Test
    public void newGameUndoReplayAndSettings() {
        Host host = started();
        GameApplication<?, ?, ?, ?> app = game();
        SolitaireGame model = model(host);
        String deal = String.valueOf(model.state.stock.cards);
        // R deals a new game, which gives a different stock order and an empty pending pile.
        host.key(KeyEvent.KEYCODE_R);
        host.frames(30);
        String dealt = String.valueOf(model.state.stock.cards);
        assertTrue(!deal.equals(dealt) && model.state.pending.isEmpty());

        Vector2 at = stock(app);
        host.tap(at.x, at.y);
        host.frames(30);
        assertTrue(!model.state.pending.isEmpty());
        host.pause(200); // keys within 150 ms of the last one are dropped
        // Z undoes the draw, which brings back the stock exactly as dealt.
        host.key(KeyEvent.KEYCODE_Z);
        host.frames(30);
        assertEquals(dealt, String.valueOf(model.state.stock.cards));
        assertTrue(model.state.pending.isEmpty());

        host.tap(at.x, at.y);
        host.frames(30);
        // After endGame the stock and pending pile match the dealt state again, so the game
        // restarts the same deal.
        app.game.endGame();
        host.frames(30);
        assertEquals(dealt, String.valueOf(model.state.stock.cards));
        assertTrue(model.state.pending.isEmpty());

        host.pause(200);
        host.key(KeyEvent.KEYCODE_MENU);
        host.frames(30);
        // The menu key makes the settings menu the current screen.
        assertEquals(app.game.settingsMenu, app.game.currentScreen());
    }

    @Test
    public void aceTapScoresTenAndBadDropIsRefused() {
        Host host = started();
        GameApplication<?, ?, ?, ?> app = game();
        SolitaireGame model = model(host);
        List<Object> events = new ArrayList<>();
        DaggerAppComponent c = (DaggerAppComponent) ((AndroidLauncher) host.app).helper.component;
        // Bus events are collected before the deep link arrives, so the InvalidMoveEvent from the
        // later drag is caught.
        c.gameBusProvider.get().subscribe(events::add);
        c.deepLinkHandler().handle("https://solitaire.example/open?314"); // seed 14: AD on pile 1, 5S on 2, 8H on 3
        host.frames(30);
        assertEquals("314", model.getName());
        // Tapping cell (1, 1), where the seed puts the ace, moves a rank-1 card to
        // firstRowCell(1), and the score label then reads 10.
        Vector2 ace = centre(app, CellUtils.cellAt(1, 1));
        host.tap(ace.x, ace.y);
        host.frames(30);
        assertEquals(1, model.state.pieceAt(CellUtils.firstRowCell(1)).rank);
        assertEquals("10", String.valueOf(((GameScoreView) app.game.deps.layoutHolder.getValue()).view.bestLabel.getText()));

        // Dragging 5S onto 8H breaks the one-rank-lower rule, so the piece indexes must come back
        // unchanged and an InvalidMoveEvent must appear on the bus.
        String board = Arrays.toString(model.state.secondary.pieceIndexes.values);
        Vector2 from = centre(app, CellUtils.cellAt(2, 2)), to = centre(app, CellUtils.cellAt(3, 3));
        host.drag(from.x, from.y, to.x, to.y);
        host.frames(30);
        assertEquals(board, Arrays.toString(model.state.secondary.pieceIndexes.values));
        assertTrue(events.stream().anyMatch(e -> e instanceof InvalidMoveEvent));
    }

    @Test
    public void bannerUntilAdsRemovedAndLaunchDialog() {
        Host host = started();
        AndroidLauncher.LauncherHelper helper = ((AndroidLauncher) host.app).helper;
        View banner = ((AdController) helper.bannerAd).getBannerView();
        // While ads are not removed, the banner view sits in the launcher's layout.
        assertEquals(helper.layout, banner.getParent());
        ((AndroidPurchaseManager) helper.purchaseManager).owned.add("remove_ads");
        helper.purchaseManager.purchaseRestore();
        host.frames(30);
        assertNull(banner.getParent());

        // Three seconds on the main looper let the launch dialog appear; the test accepts either
        // of the two dialog classes named here, as long as it is showing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing() && (dialog instanceof RatingDialog || dialog instanceof i_2));
        if (dialog instanceof i_2) assertTrue(((i_2) dialog).builder.b.contains(host.app.getString(R.string.app_name)));
    }
}
