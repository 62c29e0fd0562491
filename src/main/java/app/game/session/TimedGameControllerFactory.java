/*
 * Dagger factory that builds a new TimedGameController on each get() from a GameFlow and an event
 * bus. The controller subscribes in its constructor, so each get() adds another subscription to
 * whatever bus the provider supplies.
 */
package app.game.session;

public final class TimedGameControllerFactory<MOVE extends com.rensalix
													.serializable.move.PieceMove> implements
																				  dagger.internal.Factory {

	public final javax.inject.Provider<app.game.session.GameFlow<MOVE>> gameProvider;
	public final javax.inject.Provider<app.events.EventBus<app.events.GameEvent>> refreshableProvider;

	public TimedGameControllerFactory(
			javax.inject.Provider<app.game.session.GameFlow<MOVE>> gameProvider,
			javax.inject.Provider<app.events.EventBus<app.events.GameEvent>> refreshableProvider)
	{
		this.gameProvider = gameProvider;
		this.refreshableProvider = refreshableProvider;
	}

	@java.lang.Override
	public java.lang.Object get() {
		return new TimedGameController<MOVE>(gameProvider.get(),
											 refreshableProvider.get());
	}

}
