/*
 * Checks full-screen ad timing with a seeded random and Robolectric's controllable clock: an ad
 * requested at 29 seconds is not shown, and one requested at 30 seconds is.
 */
package app.ads;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import app.di.Components;
import app.di.DaggerAppComponent;
import app.util.AppUtils;
import di.module.ThreadLocalProvider;

import java.time.Duration;
import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

/** app.ads is instrumented so that AdController's System.currentTimeMillis reads Robolectric's clock. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "app.ads")
public class AdControllerTest {
    @Test
    public void fullscreenAdShowsOnlyAfter30Seconds() {
        DaggerAppComponent c = Components.build(Robolectric.buildActivity(Activity.class).setup().get());
        // The first draw is 9 of 100, within the mode's 50 % chance.
        AppUtils.randomProvider = new ThreadLocalProvider<>(() -> new Random(2));
        // Cast to the concrete AdController to reach its interstitialAd field.
        AdController ads = (AdController) c.adSlotProvider.get();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(29));
        ads.showFullscreenAd();
        // No interstitial has been shown yet, so shown is still null.
        assertNull(ads.interstitialAd.shown);
        // One more second brings the total to 30.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        ads.showFullscreenAd();
        // The second request now produces a showing ad.
        assertTrue(ads.interstitialAd.shown.isShowing());
    }
}
