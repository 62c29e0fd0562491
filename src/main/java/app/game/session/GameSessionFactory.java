package app.game.session;

/**
 * Dagger factory for GameSession2. Each get() call creates a new timer and sets it on the
 * Deferred clock again.
 */
public final class GameSessionFactory<TYPE extends game.placement.PieceType, COORD extends com
.rensalix.serializable.tile.Coordinate, DIM extends com.rensalix.serializable.tile.DimensionType<COORD>,
									  MOVE extends com.rensalix.serializable.move.PieceMove> implements
																							dagger.internal.Factory {

	public final javax.inject.Provider<logging.LogConfig> logProvider;
	/**
	 * Supplies the Scheduler, which GameSession2 stores in its field named scheduler.
	 */
	public final javax.inject.Provider<app.inject.executors.Scheduler> setupProvider;
	public final javax.inject.Provider<app.game.session.GameFlow<MOVE>> moveSourceProvider;
	public final javax.inject.Provider<app.game.session.GameFinisher<TYPE
																			 , COORD
																			 , DIM
																			 , MOVE>>
					stateStoreProvider;
	public final javax.inject.Provider<app.model.PlayerInfo> playerInfoProvider;
	/**
	 * Supplies the Deferred that the session fills with its newly created timer.
	 */
	public final javax.inject.Provider<game.observable.Deferred<app.inject
																		   .executors
																		   .GameTimer>> clockProvider;
	public final javax.inject.Provider<app.model.GameProgress<COORD>> gameStateProvider;

	public GameSessionFactory(javax.inject.Provider<logging.LogConfig> logProvider
			, javax.inject.Provider<app.inject.executors.Scheduler> setupProvider
			, javax.inject.Provider<app.game.session.GameFlow<MOVE>> moveSourceProvider
			, javax.inject.Provider<app.game.session.GameFinisher<TYPE
																		  , COORD
																		  , DIM
																		  , MOVE>> stateStoreProvider
			, javax.inject.Provider<app.model.PlayerInfo> playerInfoProvider
			, javax.inject.Provider<game.observable.Deferred<app.inject.executors.GameTimer>>
					clockProvider, javax
											   .inject
											   .Provider<app.model.GameProgress<COORD>> gameStateProvider)
	{
		this.logProvider = logProvider;
		this.setupProvider = setupProvider;
		this.moveSourceProvider = moveSourceProvider;
		this.stateStoreProvider = stateStoreProvider;
		this.playerInfoProvider = playerInfoProvider;
		this.clockProvider = clockProvider;
		this.gameStateProvider = gameStateProvider;
	}

	@java.lang.Override
	public java.lang.Object get() {
		// The arguments must follow GameSession2's constructor order. The log config and
		// providers come before the clock holder and the game state.
		return new GameSession2<TYPE, COORD, DIM, MOVE>(logProvider.get(),
																	setupProvider.get(),
																	moveSourceProvider.get(),
																	stateStoreProvider.get(),
																	playerInfoProvider.get(),
																	clockProvider.get(),
																	gameStateProvider.get());
	}

}
