/*
 * Checks the path from the game event bus to analytics. A logger made by GameEventLoggerFactory is
 * subscribed to the bus of a fully built component, and a coin balance change is posted. The last
 * entry FirebaseAnalytics recorded must then be spend_virtual_currency in the game_events
 * category, with the size of the balance change as its value.
 */
package app.analytics;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Bundle;
import android.util.Pair;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.di.Components;
import app.di.DaggerAppComponent;
import app.di.ScoreRules;
import app.events.CoinBalanceChangedEvent;
import app.events.EventBus;
import app.events.GameEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameEventLoggerTest {
    @Test
    public void gameEventReachesTheSinkWithNameAndValue() {
        // setup() runs the activity through its lifecycle before the component is built on it.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DaggerAppComponent c = Components.build(activity);
        EventBus<GameEvent> bus = c.gameBusProvider.get();
        bus.subscribe(new GameEventLoggerFactory(c.analyticsProvider, ScoreRules::new).get());
        // The two balances, 120 and 90, differ by 30, which is the VALUE asserted below.
        bus.post(new CoinBalanceChangedEvent(120, 90));
        FirebaseAnalytics firebase = FirebaseAnalytics.getInstance(activity);
        Pair<String, Bundle> last = firebase.events.get(firebase.events.size() - 1);
        assertEquals("spend_virtual_currency", last.first);
        assertEquals("game_events", last.second.getString(FirebaseAnalytics.Param.ITEM_CATEGORY));
        assertEquals(30L, last.second.getLong(FirebaseAnalytics.Param.VALUE));
    }
}
