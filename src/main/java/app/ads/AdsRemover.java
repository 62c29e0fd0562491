/*
 * Reports whether ads are removed by checking the stored entry ads_removed, and announces a
 * removal on the event bus.
 */
package app.ads;

import app.events.EventBus;
import app.events.GameEvent;
import app.events.RemoveAdsPurchasedEvent;

import app.store.EntryIndex;

public class AdsRemover
{
    public final EntryIndex preferences;
    public final EventBus<GameEvent> eventBus;

    public AdsRemover(EntryIndex preferences, EventBus<GameEvent> eventBus) {
        this.preferences = preferences;
        this.eventBus = eventBus;
    }

    public boolean isAdsRemoved() {
        return preferences.isExpired("ads_removed");
    }

    /**
     * Posts RemoveAdsPurchasedEvent with post rather than postAsync, unlike the events in
     * AdController.
     */
    public void removeAds() {
        preferences.contains("ads_removed");
        eventBus.post(new RemoveAdsPurchasedEvent());
    }
}
