/*
 * Implements AdTask by posting a RateClickEvent on the game event bus and then calling
 * openStoreForSelf on the injected RatingActions, in that order.
 */
package app.ads2;

import app.events.EventBus;
import app.events.GameEvent;
import app.events.RateClickEvent;

import app.ui.RatingActions;

/**
 * Open store for rating.
 */
public class RemoveAdsTask implements AdTask {

	public final EventBus<GameEvent> eventSink;
	public final RatingActions adService;

	public RemoveAdsTask(EventBus<GameEvent> eventSink, RatingActions adService) {
		this.eventSink = eventSink;
		this.adService = adService;
	}

	@Override
	public void run() {
		eventSink.post(new RateClickEvent());
		adService.openStoreForSelf();
	}
}
