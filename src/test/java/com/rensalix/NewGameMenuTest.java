/*
 * Drives the launched game through its Android host for draw 3 and then draw 1. Each round opens
 * the settings menu with the menu key, taps New Game and then the matching difficulty button. It
 * then checks that exactly one tap sound played and that one stock tap removes that many cards.
 * StartTest supplies the started host, the game, the model and the stock's screen position.
 */
package com.rensalix;

import static org.junit.Assert.assertEquals;

import android.view.KeyEvent;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.utils.IntArray;

import app.di.SolitaireGame;
import app.game.GameApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** New Game from the settings menu: the setup screen deals a new game for each difficulty, one click a press. */
@RunWith(RobolectricTestRunner.class)
public class NewGameMenuTest {

    /**
     * Takes the first TextButton on the current screen whose text equals the label exactly, and
     * taps its centre after converting local to stage to screen coordinates. If no button matches,
     * iterator().next() throws NoSuchElementException. The 30 frames let the resulting screen
     * change settle.
     */
    static void tap(Host host, GameApplication<?, ?, ?, ?> app, String text) {
        Actor button = app.game.currentScreen().getChildren().select(a -> a instanceof TextButton
                && text.equals(String.valueOf(((TextButton) a).getText()))).iterator().next();
        Vector2 at = app.game.stageToScreenCoordinates(button.localToStageCoordinates(new Vector2(button.getWidth() / 2, button.getHeight() / 2)));
        host.tap(at.x, at.y);
        host.frames(30);
    }

    @Test
    public void newGameItemsDealTheirDrawCount() {
        Host host = StartTest.started();
        GameApplication<?, ?, ?, ?> app = StartTest.game();
        SolitaireGame model = StartTest.model(host);
        // The plays of the menu-tap sound are counted by the size of its streamIds array, read by
        // reflection, which grows by one per play.
        IntArray played = ReflectionHelpers.getField(app.assets.get("tapMenu.mp3", Sound.class), "streamIds");
        for (int draw : new int[] {3, 1}) {
            host.pause(200); // keys within 150 ms of the last one are dropped
            host.key(KeyEvent.KEYCODE_MENU);
            host.frames(30);
            tap(host, app, "New Game");
            assertEquals(app.game.onePlayerScreen, app.game.currentScreen());
            int clicks = played.size;
            tap(host, app, "New Game - " + draw + "-card");
            assertEquals(clicks + 1, played.size); // one click sound a press
            int stock = model.state.stock.cards.size();
            Vector2 at = StartTest.stock(app);
            host.tap(at.x, at.y);
            host.frames(30);
            // The stock shrinks by the draw count of the new game; for example, a stock of 24
            // cards drops to 21 after one tap in draw-3 mode.
            assertEquals(stock - draw, model.state.stock.cards.size());
        }
    }
}
