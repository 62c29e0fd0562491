/*
 * Dagger factory that builds a RemoveAdsTask from an event bus provider and a RatingActions
 * provider.
 */
package app.ads2;

import app.events.GameEvent;
import app.events.EventBus;

import app.ui.RatingActions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveAdsTaskProvider implements Factory {

	public final Provider<EventBus<GameEvent>> eventSinkProvider;
	public final Provider<RatingActions> adServiceProvider;

	public RemoveAdsTaskProvider(Provider<EventBus<GameEvent>> eventSinkProvider, Provider<RatingActions> adServiceProvider) {
		this.eventSinkProvider = eventSinkProvider;
		this.adServiceProvider = adServiceProvider;
	}

	@Override
	public Object get() {
		EventBus<GameEvent> eventSink = eventSinkProvider.get();
		RatingActions adService = adServiceProvider.get();
		return new RemoveAdsTask(eventSink, adService);
	}
}
