/*
 * Runs the purchase flow for the "remove_ads" offer through the Android purchase manager into
 * AdsRemover, with the flag set backed by an in-memory set. install subscribes the event log to
 * the game bus and installs a PurchaseListener; the tests then purchase, post the sticky
 * EmptyUiEventD and read both the game-event names and the flag. Ads count as removed only when
 * the item is owned and the event has been posted.
 */
package app.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import app.AndroidPurchaseManager;
import app.ads.AdsRemover;
import app.events.EmptyUiEventD;
import app.events.EventBusImpl;
import app.events.GameEvent;
import app.events.UiEvent;
import app.store.EntryIndex;
import logging.DefaultLogConfig;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RemoveAdsPurchaseTest {
    // The "set" flags, as SetStore keeps them (contains sets, isExpired reads).
    final Set<String> flags = new HashSet<>();
    final EntryIndex index = new EntryIndex() {
        // add(key) || true returns true whether or not the key was new, so storing the same flag
        // twice still succeeds.
        public boolean contains(String key) { return flags.add(key) || true; }
        public boolean isExpired(String key) { return flags.contains(key); }
        public boolean remove(String key) { return flags.remove(key); }
    };
    final EventBusImpl<GameEvent> gameBus = new EventBusImpl<>(Runnable::run);
    final EventBusImpl<UiEvent> uiBus = new EventBusImpl<>(Runnable::run);
    final List<String> events = new ArrayList<>();
    final AdsRemover remover = new AdsRemover(index, gameBus);
    /**
     * Store built on a Robolectric activity; the tests put items into its owned set directly.
     */
    final AndroidPurchaseManager store = new AndroidPurchaseManager(Robolectric.buildActivity(Activity.class).get());

    void install() {
        // Logs only event type names, in the order they are published.
        gameBus.subscribe(e -> events.add(e.getType().name()));
        final OfferId id = new OfferId("remove_ads");
        store.install(new PurchaseListener(new DefaultLogConfig(), id, remover, Runnable::run, uiBus, gameBus),
                new PurchaseConfig(id).config, false);
    }

    @Test
    public void purchaseIsRefusedByDefault() {
        install();
        store.purchaseRestore();
        store.purchase("remove_ads");
        // Sticky, so a subscriber that registers later still receives it.
        uiBus.postSticky(new EmptyUiEventD());
        // Without an owned entry the purchase comes back as cancelled, even after a restore.
        assertEquals(List.of("IN_APP_PURCHASE_CANCELLED"), events);
        assertFalse(remover.isAdsRemoved());
    }

    @Test
    public void ownedPurchaseRemovesAdsOnceTheSetIsOpen() {
        install();
        store.owned.add("remove_ads");
        store.purchase("remove_ads");
        // The owned purchase is not applied before the event arrives.
        assertFalse(remover.isAdsRemoved());
        uiBus.postSticky(new EmptyUiEventD());
        assertTrue(remover.isAdsRemoved());
        assertTrue(flags.contains("ads_removed"));
        // The purchase event is published before the ads-removal event.
        assertEquals(List.of("IN_APP_PURCHASE_PURCHASED", "REMOVE_ADS_PURCHASED"), events);
    }
}
