/*
 * Dagger factory that builds a GameStateStore from six providers on each get(). The constructor
 * only stores the providers. get() asks each one once, in the store's constructor order, and
 * returns the store as Object. The log config is passed on rather than a logger, so each store
 * fetches its own logger.
 */
package app.game.session;

public final class GameStateStoreFactory<TYPE extends game.placement.PieceType, COORD extends
													  com.rensalix.serializable.tile.Coordinate, DIM
										 extends com.rensalix.serializable.tile
										 .DimensionType<COORD>, MOVE
										 extends com.rensalix.serializable.move.PieceMove> implements
																						dagger.internal.Factory {

	public final javax.inject.Provider<logging.LogConfig> logProvider;
	public final javax.inject.Provider<app.game.session.GameSession> setupProvider;
	public final javax.inject.Provider<app.game.board.BoardGame<TYPE
																			   , COORD
																			   , DIM
																			   , MOVE>>
					boardProvider;
	/**
	 * The clock comes wrapped in a Deferred, because the timer is created later by
	 * GameSession2.
	 */
	public final javax.inject.Provider<game.observable.Deferred<app.inject.executors.GameTimer>>
					clockProvider;
	/**
	 * Supplies the serializer the store uses to turn a TwoPlayerBoardGameState into bytes and
	 * back.
	 */
	public final javax.inject.Provider<serialization.StateHolder<com
																   .rensalix.serializable.state
																   .TwoPlayerBoardGameState<COORD
																	   , DIM
																	   , MOVE>>>
					stateHolderProvider;
	/**
	 * Supplies the MoveCodec that the store keeps in its moveHistory field and uses to encode the
	 * board's moves.
	 */
	public final javax.inject.Provider<game.movecodec.MoveCodec<MOVE>> historyProvider;

	public GameStateStoreFactory(javax.inject.Provider<logging.LogConfig> logProvider
			, javax.inject.Provider<app.game.session.GameSession> setupProvider
			, javax.inject.Provider<app.game
									.board.BoardGame<TYPE, COORD, DIM, MOVE>> boardProvider
			, javax.inject.Provider<game.observable.Deferred<app.inject
																	  .executors
																	  .GameTimer>> clockProvider
			, javax.inject.Provider<serialization.StateHolder<com.rensalix.serializable.state
														 .TwoPlayerBoardGameState<COORD, DIM, MOVE>>>
					stateHolderProvider, javax
									   .inject
									   .Provider<game.movecodec.MoveCodec<MOVE>> historyProvider)
	{
		this.logProvider = logProvider;
		this.setupProvider = setupProvider;
		this.boardProvider = boardProvider;
		this.clockProvider = clockProvider;
		this.stateHolderProvider = stateHolderProvider;
		this.historyProvider = historyProvider;
	}

	@java.lang.Override
	public java.lang.Object get() {
		// The Deferred clock is handed over as is. Its timer may be set after the store exists, so
		// the store reads it only when buildState runs.
		return new GameStateStore<TYPE, COORD, DIM, MOVE>(logProvider.get(),
														  setupProvider.get(),
														  boardProvider.get(),
														  clockProvider.get(),
														  stateHolderProvider.get(),
														  historyProvider.get());
	}

}
