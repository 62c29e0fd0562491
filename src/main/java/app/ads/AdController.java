/*
 * Shows a bottom banner and an interstitial ad, and uses the interstitial both as an occasional
 * fullscreen ad and as a reward ad. The constructor builds and places the banner and wires
 * listeners that post click and reward events to the event bus. It also starts the first
 * interstitial request and subscribes to the bus, so that a ScreenResizedEvent resizes and reloads
 * the banner on the UI thread. execute hands a reward callback to the interstitial listener
 * through pendingRewardCallback. showFullscreenAd shows an ad only after passing the ad-removal
 * check, a 30-second gap and a percentage roll.
 */
package app.ads;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.ads.mediation.admob.AdMobAdapter;

import e.f.b.c.a.AdListener;
import e.f.b.c.a.AdRequest;
import e.f.b.c.a.AdSize;
import e.f.b.c.a.AdView;
import e.f.b.c.a.InterstitialAd;
import com.google.common.base.Predicate;

import app.di2.Executable;

import app.events.BannerAdClickedEvent;
import app.events.EventBus;
import app.events.FullscreenAdClickedEvent;
import app.events.GameEvent;
import app.events.RewardActionWatchAdSeenEvent;

import app.util.Preconditions;

import di.module.ThreadLocalProvider;

import game.config.ConfigSource;

import logging.LogConfig;
import logging.Logger2;

import java.util.Random;

public class AdController implements AdSlot, Executable
{
    public final Logger2 log;

    public final AdsRemover adsRemover;

    public final AdView bannerView;
    public final InterstitialAd interstitialAd;

    /**
     * Serves as the context for both ad views and as the source of screen metrics in getAdSize;
     * uiActivity handles UI-thread work and SDK setup.
     */
    public final Activity activity;
    public final Activity uiActivity;
    /**
     * Set once at construction and final, so the 30-second gap in showFullscreenAd is counted from
     * when this controller was built.
     */
    public final long lastFullscreenShownAt;
    /**
     * Percent compared against a roll of 1 to 100: 0 or less never passes, 100 or more always
     * passes.
     */
    public final int fullscreenChance;

    /**
     * Set on the UI thread by execute and cleared by the listener after it runs, so one request
     * fires its callback at most once.
     */
    public Runnable pendingRewardCallback;

    public AdController(
                        Activity activity, // context for AdBanner and Interstitial ads
                        AdConfig config,
                        ConfigSource configSource,
                        LogConfig logFactory,
                        AdsRemover adsRemover,
                        EventBus<GameEvent> eventBus,
                        Activity uiActivity)
    {
        this.log = logFactory.getLogger(AdController.class);

        this.activity = activity;
        this.adsRemover = adsRemover;
        this.uiActivity = uiActivity;

        // The full_screen_chance setting overrides the mode default, which is 50 for
        // BANNER_MEDIUM_FULLSCREEN; the long is narrowed to int.
        this.fullscreenChance = (int) configSource.getLong("full_screen_chance", config.mode.fullscreenChance);

        // Init banner
        bannerView = new AdView(activity);
        bannerView.setAdSize(getAdSize());
        bannerView.setAdUnitId(config.bannerUnitId);
        bannerView.setId(43294238);
        final RelativeLayout.LayoutParams adParams =
                new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Pins the banner full-width to the bottom edge when its parent is a RelativeLayout.
        adParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        adParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        bannerView.setLayoutParams(adParams);
        bannerView.setBackgroundColor(Color.BLACK);
        bannerView.setAdListener(new AdListener() {
            @Override
            public void D() {
                eventBus.postAsync(new BannerAdClickedEvent());
            }
        });

        // Init interstitial ad
        interstitialAd = new InterstitialAd(activity);
        interstitialAd.d(config.interstitialUnitId);
        interstitialAd.c(new AdListener() {
            @Override
            public void D() {
                eventBus.postAsync(new FullscreenAdClickedEvent());
            }

            @Override
            public void a() {
                loadInterstitial();
                // Copied to a local so that the null check and the run see the same value.
                final Runnable callback = pendingRewardCallback;
                if (callback != null) {
                    callback.run();
                    pendingRewardCallback = null;

                    eventBus.postAsync(new RewardActionWatchAdSeenEvent());
                }
            }

            @Override
            public void b(int errorCode) {
                final Runnable callback = pendingRewardCallback;
                if (callback != null) {
                    callback.run();
                    pendingRewardCallback = null;
                }
            }
        });
        // Starts the first interstitial request; later requests start from the listener's a().
        loadInterstitial();

        lastFullscreenShownAt = System.currentTimeMillis();

        // Init ads SDK and banner resize listener
        try { c.a.a.a.a.Y(uiActivity, NoOpListener.INSTANCE); }
        catch (RuntimeException e) { e.getMessage(); }
        final Predicate filter = EventTypeFilter.INSTANCE;
        // Recomputes the banner size from the current screen width and reloads the banner on the
        // UI thread; in this class, this is the only place that loads the banner.
        final Runnable onSettingsUpdated = new Runnable() {
            @Override
            public void run() {
                uiActivity.runOnUiThread(() -> {
                    try {
                        bannerView.setAdSize(getAdSize());
                        loadBanner();
                    } catch (RuntimeException e) {
                        e.getMessage();
                    }});
            }
        };
        // Every bus event goes to runIf together with the ScreenResizedEvent filter and the resize
        // runnable.
        eventBus.subscribe((event) -> e.f.b.c.d.n.v.f_2.runIf(filter, onSettingsUpdated, event));
    }

    public final AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        final Display display = activity.getWindowManager().getDefaultDisplay();
        final DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        final float widthPixels = outMetrics.widthPixels;
        final float density = outMetrics.density;

        // Width in dp, truncated: 1080 px at density 2.75 gives 392.7, which becomes 392.
        final int adWidth = (int) (widthPixels / density);

        return AdSize.a(activity, adWidth);
    }

    public View getBannerView() {
        return bannerView;
    }

    /**
     * Sends a request with an empty extras Bundle for AdMobAdapter; any RuntimeException is
     * swallowed.
     */
    public final void loadInterstitial() {
        try {
            final AdRequest.Builder builder = new AdRequest.Builder();
            builder.a(AdMobAdapter.class,
                    new Bundle());
            interstitialAd.b(new AdRequest(builder, null));
        } catch (RuntimeException e) {
            e.getMessage();
        }
    }

    @Override
    public void execute(Runnable onEarned) {
        try {
            // Drops any callback left from an earlier request before the UI-thread step decides
            // what to do with onEarned.
            pendingRewardCallback = null;

            log.debug("Receive a request to show reward ad");
            // When interstitialAd.a() is false, onEarned runs at once, so the caller is rewarded
            // even without an ad.
            uiActivity.runOnUiThread(() -> {
                try {
                    if (interstitialAd.a()) {
                        log.debug("Reward ad is loaded - showing");
                        pendingRewardCallback = onEarned;
                        interstitialAd.f();
                    } else {
                        log.debug("Reward ad is not loaded - consider earned.");
                        onEarned.run();
                    }
                } catch (RuntimeException e) {
                    log.warn("Unable to show reward ad on main %s", e.getMessage());
                }
            });
        } catch (RuntimeException e) {
            log.warn("Unable to show reward ad %s", e.getMessage());
        }
    }

    /**
     * Unlike execute, this runs on the caller's thread.
     */
    public void showFullscreenAd() {
        // Ad removal blocks only this path; execute does not check it.
        if(adsRemover.isAdsRemoved()) {
            return;
        }
        log.debug("Receive a request to show fullscreen ad");
        final long l = lastFullscreenShownAt;
        // For example, 12000 ms after construction returns here, while 45000 ms goes on.
        if(System.currentTimeMillis() - l < 30000L) {
            log.debug("It is too early to show fullscreen ad");
            return;
        }
        if(interstitialAd.a()) {
            final int chance = fullscreenChance;
            // The roll comes from the Random in the provider's threadLocal: with a chance of 50, a
            // roll of 37 reaches interstitialAd.f() and a roll of 73 does not.
            if((1 + ((Random) ((ThreadLocalProvider) Preconditions.randomProvider).threadLocal.get()).nextInt(100)) <= chance) {
                interstitialAd.f();
            }
        }
    }

    /**
     * Builds the same request as loadInterstitial and sends it to the banner.
     */
    public void loadBanner() {
        try {
            final AdRequest.Builder builder = new AdRequest.Builder();
            builder.a(AdMobAdapter.class,
                    new Bundle());
            bannerView.b(new AdRequest(builder, null));
        } catch (RuntimeException e) {
            e.getMessage();
        }
    }
}
