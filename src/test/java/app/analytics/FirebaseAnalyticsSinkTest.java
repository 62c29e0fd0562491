/*
 * Checks that one event logged through FirebaseAnalyticsSink reaches the FirebaseAnalytics
 * instance for the same activity. The event name becomes the recorded entry's name, the category
 * is stored under ITEM_CATEGORY, and the int value is stored under VALUE. The sink must also set
 * the app_type user property to installed.
 */
package app.analytics;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.ui.TvDeviceChecker;
import logging.DefaultLogConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FirebaseAnalyticsSinkTest {
    @Test
    public void eventReachesFirebaseWithNameAndValue() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        FirebaseAnalyticsSink sink = new FirebaseAnalyticsSink(new DefaultLogConfig(), activity,
                new TrackerConfig("guid"), new TvDeviceChecker(activity, new DefaultLogConfig()));
        sink.logEventWithValue("appCommon", "appLaunched", 5);
        FirebaseAnalytics firebase = FirebaseAnalytics.getInstance(activity);
        // Only the last recorded entry is read, so any entries recorded before this call do not
        // affect the checks.
        Bundle last = firebase.events.get(firebase.events.size() - 1).second;
        assertEquals("appLaunched", firebase.events.get(firebase.events.size() - 1).first);
        assertEquals("appCommon", last.getString(FirebaseAnalytics.Param.ITEM_CATEGORY));
        // The value 5 was passed as an int. A Bundle answers getLong with the default 0 when the
        // key holds an int, so this passes only if the sink stores the value as a long.
        assertEquals(5L, last.getLong(FirebaseAnalytics.Param.VALUE));
        assertEquals("installed", firebase.userProperties.get("app_type"));
    }
}
