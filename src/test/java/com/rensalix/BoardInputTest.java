/*
 * Drives the started solitaire app through Host with drags, taps and key presses and reads the
 * model's state to check the result. Deep links, sent either through the component's handler or as
 * a "link" line run by Host, set up a chosen deal before the moves. Keys are spaced with a 200 ms
 * pause, since a key that comes too soon after the last one is dropped; thirty frames after each
 * action let moves and screen changes finish. One test finishes the activity and launches it again
 * to check what survives the restart.
 */
package com.rensalix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

import app.di.CellUtils;
import app.di.DaggerAppComponent;
import app.di.SolitaireGame;
import app.game.GameApplication;
import app.selector.SelectorActor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The board's input: drops on empty cells, undo across a restart, keyboard focus and presses. */
@RunWith(RobolectricTestRunner.class)
public class BoardInputTest {

    @Test
    public void aceAndKingDragOntoEmptyFoundationAndPile() {
        Host host = StartTest.started();
        GameApplication<?, ?, ?, ?> app = StartTest.game();
        SolitaireGame model = StartTest.model(host);
        ((DaggerAppComponent) ((AndroidLauncher) host.app).helper.component).deepLinkHandler().handle("https://solitaire.example/open?118"); // AC on pile 1, KH on 2
        host.frames(30);
        Vector2 ace = StartTest.centre(app, CellUtils.cellAt(1, 1)), foundation = StartTest.centre(app, CellUtils.firstRowCell(1));
        // Host moves the drag in four steps, so the drop lands at the foundation's centre.
        host.drag(ace.x, ace.y, foundation.x, foundation.y);
        host.frames(30);
        // Rank 1 at the foundation cell shows the ace was placed there.
        assertEquals(1, model.state.pieceAt(CellUtils.firstRowCell(1)).rank);
        Vector2 king = StartTest.centre(app, CellUtils.cellAt(2, 2));
        host.drag(king.x, king.y, ace.x, ace.y);
        host.frames(30);
        // After the king is dragged onto the ace's old pile cell, that cell holds rank 13 and the
        // king's old cell is empty.
        assertEquals(13, model.state.pieceAt(CellUtils.cellAt(1, 1)).rank);
        assertNull(model.state.pieceAt(CellUtils.cellAt(2, 2)));
    }

    @Test
    public void undoKeptAcrossRestart() {
        Host host = StartTest.started();
        SolitaireGame model = StartTest.model(host);
        // The stock is recorded as text so it can be compared with the stock of a new model after
        // the relaunch.
        String deal = String.valueOf(model.state.stock.cards);
        Vector2 at = StartTest.stock(StartTest.game());
        host.tap(at.x, at.y);
        host.frames(30);
        // Without this pause the Z key could come too soon after the last input and be dropped.
        host.pause(200);
        host.key(KeyEvent.KEYCODE_Z);
        host.frames(30);
        host.app.finish();
        // A new launch loads the saved game; after the undo, its stock must match the stock before
        // the tap.
        SolitaireGame resumed = StartTest.model(Host.launch(AndroidLauncher.class));
        assertEquals(deal, String.valueOf(resumed.state.stock.cards));
        // Nothing is left pending after the undo.
        assertTrue(resumed.state.pending.isEmpty());
    }

    @Test
    @Config(qualifiers = "qwerty")
    public void keyboardFocusOnBoardAndMenus() {
        Host host = StartTest.started();
        SolitaireGame model = StartTest.model(host);
        int stock = model.state.stock.cards.size();
        host.key(KeyEvent.KEYCODE_ENTER);
        host.frames(30);
        // Enter on the board takes one card from the stock.
        assertEquals(stock - 1, model.state.stock.cards.size());

        GameApplication<?, ?, ?, ?> app = StartTest.game();
        host.pause(200);
        host.key(KeyEvent.KEYCODE_MENU);
        host.frames(30);
        // Remembers which actor had focus when the menu opened, so the move down can be checked.
        Actor first = app.game.f;
        host.pause(200);
        host.key(KeyEvent.KEYCODE_DPAD_DOWN);
        host.frames(30);
        // Moving down must change the focused actor while focus stays inside the settings menu.
        assertTrue(first.isDescendantOf(app.game.settingsMenu) && app.game.f.isDescendantOf(app.game.settingsMenu) && app.game.f != first);
        host.pause(200);
        host.key(KeyEvent.KEYCODE_ENTER); // presses New Game
        host.frames(30);
        assertTrue(app.game.currentScreen() != app.game.settingsMenu);
        press(host, KeyEvent.KEYCODE_DPAD_DOWN);
        assertEquals("New Game - 3-card", String.valueOf(((TextButton) app.game.f).getText()));
        press(host, KeyEvent.KEYCODE_ENTER); // the click deals; the key no longer reaches the board
        // The click on the new-game item deals a fresh game with 24 cards in the stock.
        assertEquals(24, model.state.stock.cards.size());

        host.run("link http://cardgames.example/solitaire/open?12639"); // AH on top of pile 4
        host.frames(30);
        press(host, KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_ENTER);
        // The three keys move focus to a card and press it, so the top card of pile 4 leaves its
        // cell.
        assertNull(model.state.pieceAt(CellUtils.cellAt(4, 4)));
        press(host, KeyEvent.KEYCODE_Z, KeyEvent.KEYCODE_DPAD_LEFT);
        // Z undoes that move, putting the rank-1 card back on pile 4.
        assertEquals(1, model.state.pieceAt(CellUtils.cellAt(4, 4)).rank);
        assertNotEquals(CellUtils.cornerCell(), ((SelectorActor<?>) app.game.f).coordinate); // left of the stock
    }

    static void press(Host host, int... keys) {
        for (int key : keys) {
            // Each key gets its own pause and then thirty frames, so every press is both accepted
            // and finished.
            host.pause(200); // keys within 150 ms of the last one are dropped
            host.key(key);
            host.frames(30);
        }
    }
}
