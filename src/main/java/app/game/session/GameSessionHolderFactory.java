/*
 * Dagger factory that builds a new GameSessionHolder on each get(), asking each of its seven
 * providers once. The constructor only stores the providers, so nothing is created or looked up
 * until get() runs.
 */
package app.game.session;

public final class GameSessionHolderFactory implements dagger.internal.Factory {

	public final javax.inject.Provider<logging.LogConfig> logProvider;
	public final javax.inject.Provider<games.snapshot.GameServices> configProvider;
	/**
	 * Provides the DifficultyDepth that the holder keeps in its field named clock.
	 */
	public final javax.inject.Provider<ai.strategy.DifficultyDepth> clockProvider;
	public final javax.inject.Provider<app.store.EntryIndex> timeProfileProvider;
	public final javax.inject.Provider<app.game.session.GameSession> setupProvider;
	public final javax.inject.Provider<app.game.session.GameSessionHolder.SessionOptions>
					optionsProvider;
	public final javax.inject.Provider<app.events.EventBus<app.events.GameEvent>> recorderProvider;

	public GameSessionHolderFactory(
			javax.inject.Provider<logging.LogConfig>
					logProvider,
			javax.inject.Provider<games.snapshot.GameServices> configProvider,
			javax.inject.Provider<ai.strategy.DifficultyDepth> clockProvider,
			javax.inject.Provider<app.store.EntryIndex> timeProfileProvider,
			javax.inject.Provider<app.game.session.GameSession> setupProvider,
			javax.inject.Provider<app.game.session.GameSessionHolder.SessionOptions>
					optionsProvider,
			javax.inject.Provider<app.events.EventBus<app.events.GameEvent>> recorderProvider)
	{
		this.logProvider = logProvider;
		this.configProvider = configProvider;
		this.clockProvider = clockProvider;
		this.timeProfileProvider = timeProfileProvider;
		this.setupProvider = setupProvider;
		this.optionsProvider = optionsProvider;
		this.recorderProvider = recorderProvider;
	}

	@java.lang.Override
	public java.lang.Object get() {
		// Arguments follow the GameSessionHolder constructor order. The LogConfig is passed as is
		// and the holder derives its logger from it, so each new holder asks the config for a
		// logger again.
		return new GameSessionHolder(logProvider.get(),
									 configProvider.get(),
									 clockProvider.get(),
									 timeProfileProvider.get(),
									 setupProvider.get(),
									 optionsProvider.get(),
									 recorderProvider.get());
	}

}
