/*
 * Builds a CloudScoreListener on each get call from the LogConfig and deferred refresh target that
 * the two providers return at that moment. Each call constructs a new listener with its own
 * reported flag.
 */
package games.snapshot;

import logging.LogConfig;
import app.game.session.Refreshable;
import game.observable.Deferred;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CloudScoreListenerFactory implements Factory<CloudScoreListener> {

	public final Provider<LogConfig> loggerFactory;
	public final Provider<Deferred<Refreshable>> listenerProvider;

	public CloudScoreListenerFactory(final Provider<LogConfig> loggerFactory,
									 final Provider<Deferred<Refreshable>> listenerProvider) {
		this.loggerFactory = loggerFactory;
		this.listenerProvider = listenerProvider;
	}

	@Override
	public CloudScoreListener get() {
		return new CloudScoreListener(
				loggerFactory.get(),
				listenerProvider.get()
		);
	}
}
