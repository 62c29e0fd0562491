/*
 * Turns a player's choice of reward action into events on the game event bus, then runs, schedules
 * or defers the caller's action. onAction posts the confirm event first, then the event for the
 * chosen Action2 value, then dispatches: watch-ad goes to the Executable, share to the
 * TimedRunnable with zero delay, and premium to purchaseThen. purchaseThen runs the action at once
 * when ads are already removed or the offer has no identifier; otherwise it starts a purchase and
 * waits on the bus.
 */
package app.di2;

import com.badlogic.gdx.pay.PurchaseManager;

import app.ads.AdsRemover;
import app.ads2.GameCallbacks;
import game.observable.Deferred;
import app.events.EventBus;
import app.events.GameEvent;
import app.events.RewardActionBuyPremiumEvent;
import app.events.RewardActionShareEvent;
import app.events.RewardActionWatchAdEvent;
import app.events.RewardActionYesConfirmEvent;
import app.events.RewardActionYesEvent;
import app.i18n.Localizer;
import game.platform.Platform;
import app.purchase.OfferId;
import app.ui.DeviceProfile;
import app.ui.TimedRunnable;

import e.f.b.c.d.n.v.f_2;

import java.util.concurrent.Executor;

public final class MainController {
    public final Localizer activity;
    public final Executable handlerProvider;
    public final EventBus<GameEvent> eventBus;
    public final Platform adProvider;
    public final DeviceProfile settings;
    public final TimedRunnable shareSink;
    public final AdsRemover premiumChecker;
    public final PurchaseManager purchaseManager;
    public final OfferId purchaseConfig;
    public final Deferred<GameCallbacks> analyticsProvider;

    public MainController(Localizer activity, Platform adProvider, Executor executor,
                          Executable handlerProvider, DeviceProfile settings, TimedRunnable shareSink,
                          AdsRemover premiumChecker, PurchaseManager purchaseManager, OfferId purchaseConfig,
                          EventBus<GameEvent> eventBus, Deferred<GameCallbacks> analyticsProvider) {
        this.activity = activity;
        this.adProvider = adProvider;
        this.handlerProvider = handlerProvider;
        this.settings = settings;
        this.shareSink = shareSink;
        this.premiumChecker = premiumChecker;
        this.purchaseManager = purchaseManager;
        this.purchaseConfig = purchaseConfig;
        this.eventBus = eventBus;
        this.analyticsProvider = analyticsProvider;
    }

    public void onStart() {
        eventBus.postAsync(new RewardActionYesEvent());
    }

    /**
     * "Maybe later": the dialog closes itself and the undo stays refused.
     */
    public void dismiss() {
    }

    /**
     * Any value outside the three checked cases, null included, posts only the confirm event and
     * drops deferredAction.
     */
    public void onAction(Action2 IAction, Runnable deferredAction) {
        eventBus.postAsync(new RewardActionYesConfirmEvent());
        if (IAction == Action2.WATCH_AD) {
            eventBus.postAsync(new RewardActionWatchAdEvent());
            handlerProvider.execute(deferredAction);
        } else if (IAction == Action2.BUY_PREMIUM) {
            eventBus.postAsync(new RewardActionBuyPremiumEvent());
            purchaseThen(deferredAction);
        } else if (IAction == Action2.SHARE) {
            eventBus.postAsync(new RewardActionShareEvent());
            shareSink.schedule(0L, null, null, deferredAction);
        }
    }

    public final void purchaseThen(Runnable deferredAction) {
        if (premiumChecker.isAdsRemoved()) {
            deferredAction.run();
            return;
        }

        if (purchaseConfig.hasIdentifier()) {
            // The action runs once the remove-ads purchase event arrives
            eventBus.subscribe(purchaseEvent -> f_2.runIf(PurchaseFilter.INSTANCE, deferredAction, purchaseEvent));
            // The listener above is registered before restore and purchase begin, so a result
            // posted during either call can already reach it.
            purchaseManager.purchaseRestore();
            purchaseManager.purchase(purchaseConfig.identifier);
        } else {
            // Without an offer identifier there is nothing to buy, so the action runs directly,
            // the same as in the ads-removed case.
            deferredAction.run();
        }
    }

    /**
     * The three reward paths onAction dispatches on; a new value needs its own branch there or it
     * falls through with only the confirm event.
     */
    public enum Action2 {
        WATCH_AD,
        SHARE,
        BUY_PREMIUM
    }
}
