/*
 * Dagger factory that, on each get call, reads all six dependencies from their providers and
 * passes them to a new PurchaseListener, so nothing is cached here.
 */
package app.purchase;

import app.events.GameEvent;
import app.events.UiEvent;
import app.events.EventBus;

import dagger.internal.Factory;

import app.ads.AdsRemover;
import logging.LogConfig;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class PurchaseListenerProvider implements Factory {

	public final Provider<LogConfig> loggerProvider;
	public final Provider<OfferId> offerIdProvider;
	public final Provider<AdsRemover> storeProvider;
	public final Provider<Executor> executorProvider;
	public final Provider<EventBus<UiEvent>> stateSinkProvider;
	public final Provider<EventBus<GameEvent>> eventSinkProvider;

	public PurchaseListenerProvider(Provider<LogConfig> loggerProvider, Provider<OfferId> offerIdProvider, Provider<AdsRemover> storeProvider, Provider<Executor> executorProvider, Provider<EventBus<UiEvent>> stateSinkProvider, Provider<EventBus<GameEvent>> eventSinkProvider) {
		this.loggerProvider = loggerProvider;
		this.offerIdProvider = offerIdProvider;
		this.storeProvider = storeProvider;
		this.executorProvider = executorProvider;
		this.stateSinkProvider = stateSinkProvider;
		this.eventSinkProvider = eventSinkProvider;
	}

	@Override
	public Object get() {
		// The logger provider yields a LogConfig, which PurchaseListener uses to create its own
		// class logger.
		LogConfig logger = loggerProvider.get();
		OfferId offerId = offerIdProvider.get();
		AdsRemover store = storeProvider.get();
		Executor executor = executorProvider.get();
		EventBus<UiEvent> stateSink = stateSinkProvider.get();
		EventBus<GameEvent> eventSink = eventSinkProvider.get();
		// Arguments follow PurchaseListener's constructor order; the UiEvent bus becomes
		// stateSink, which gates ad removal, and the GameEvent bus becomes eventSink, which
		// carries purchase events.
		return new PurchaseListener(logger, offerId, store, executor, stateSink, eventSink);
	}
}
