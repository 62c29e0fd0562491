/*
 * Two end-to-end checks on the launched game. The move sound plays on a stock tap until the volume
 * button in the settings menu is tapped. An ACTION_VIEW link resolves to AndroidLauncher and, when
 * handed to onNewIntent, sets the model's name to the link's query, 342.
 */
package com.rensalix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.IntArray;

import app.di.SolitaireGame;
import app.game.GameApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** Sound effects on the game's events, and a share link reaching the running app. */
@RunWith(RobolectricTestRunner.class)
public class PlatformJoinsTest {

    @Test
    public void stockTapPlaysTheMoveSoundUntilMuted() {
        Host host = StartTest.started();
        GameApplication<?, ?, ?, ?> app = StartTest.game();
        SolitaireGame model = StartTest.model(host);
        Vector2 stock = StartTest.stock(app);
        host.tap(stock.x, stock.y);
        host.frames(30);
        // libGDX's AndroidSound keeps the SoundPool stream of each play
        IntArray streams = ReflectionHelpers.getField(app.assets.get("action.mp3", Sound.class), "streamIds");
        // One stock tap gives exactly one play of action.mp3.
        assertEquals(1, streams.size);

        // The 200 ms pause keeps the menu key outside the 150 ms window in which keys are dropped.
        host.pause(200);
        host.key(KeyEvent.KEYCODE_MENU);
        host.frames(30);
        Actor volume = app.game.settingsMenu.volumeButton;
        Vector2 at = app.game.stageToScreenCoordinates(volume.localToStageCoordinates(new Vector2(volume.getWidth() / 2, volume.getHeight() / 2)));
        // Tapping the volume button mutes the game, and the back key then returns to the board.
        host.tap(at.x, at.y);
        host.pause(200);
        host.key(KeyEvent.KEYCODE_BACK);
        host.frames(30);
        int left = model.state.stock.cards.size();
        host.tap(stock.x, stock.y);
        host.frames(30);
        // The stock still loses cards, so the play count staying at one shows that the sound was
        // suppressed while the move still happened.
        assertTrue(model.state.stock.cards.size() < left);
        assertEquals(1, streams.size);
    }

    @Test
    public void shareLinkToTheRunningAppDealsItsSeed() {
        Host host = StartTest.started();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("http://cardgames.example/solitaire/open?342"));
        // The link has to match AndroidLauncher through the package manager, or the system would
        // not route it to the running activity.
        assertEquals(AndroidLauncher.class.getName(), host.app.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        ((AndroidLauncher) host.app).onNewIntent(link);
        // The frames let the game handle the link before the model's name is read.
        host.frames(30);
        assertEquals("342", StartTest.model(host).getName());
    }
}
