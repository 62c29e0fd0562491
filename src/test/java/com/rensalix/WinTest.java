/*
 * Replays the recorded input in win.txt through Host.run on a fresh launch and collects every bus
 * event. It finds the first TwoPlayerGameEndedEvent and maps its difficulty to a ScoreKey. It then
 * requires a ScoreSubmittedEvent for that key that carries the model's level as the score. After
 * the activity finishes and the app relaunches, the Play Games provider must still report that
 * score as the key's high score.
 */
package com.rensalix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.di.DaggerAppComponent;
import app.di.SolitaireGame;
import app.events.ScoreSubmittedEvent;
import app.events.TwoPlayerGameEndedEvent;
import app.ranking.AbstractScoreManager;
import e.g.leaderboard.ScoreKey;
import games.snapshot.GameServices;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A game won from the start by the recorded input win.txt (a share link's draw-one seed, then taps): its score goes under the difficulty's key and stays after a restart. */
@RunWith(RobolectricTestRunner.class)
public class WinTest {

    /**
     * Reaches the Dagger component through the launcher's helper, so each host gives the graph of
     * its own launch.
     */
    static DaggerAppComponent component(Host host) {
        return (DaggerAppComponent) ((AndroidLauncher) host.app).helper.component;
    }

    @Test
    public void recordedInputWinsAndTheBestStays() throws Exception {
        Host host = Host.launch(AndroidLauncher.class);
        SolitaireGame model = StartTest.model(host);
        List<Object> events = new ArrayList<>();
        // The subscription is made before the replay, so the end and score events are collected.
        component(host).gameBusProvider.get().subscribe(events::add);
        // The file's bytes are turned into text with the platform default charset.
        host.run(new String(WinTest.class.getResourceAsStream("/win.txt").readAllBytes()));

        TwoPlayerGameEndedEvent ended = (TwoPlayerGameEndedEvent) events.stream().filter(e -> e instanceof TwoPlayerGameEndedEvent).findFirst().get();
        ScoreKey key = AbstractScoreManager.keyFor(ended.settings.getDifficulty());
        // The score is model.getLevel(), and the submitted event carries it in its timestamp
        // field, which is what the check compares.
        long score = model.getLevel();
        assertTrue(score > 0 && events.stream().anyMatch(e -> e instanceof ScoreSubmittedEvent
                && ((ScoreSubmittedEvent) e).leaderboard.equals(key) && ((ScoreSubmittedEvent) e).timestamp == score));

        host.app.finish();
        // started() waits out the splash, so the high score is read from a settled second launch.
        Host again = StartTest.started();
        assertEquals(score, ((GameServices) component(again).playGamesProvider.get()).getHighScore(key));
    }
}
