/*
 * Dagger factory that builds a GameContext from seven providers. The constructor only keeps the
 * providers, so nothing is resolved until get() runs. Each get() asks every provider exactly once,
 * in the GameContext constructor's order, and returns a new context typed as Object, because the
 * raw Factory interface is implemented.
 */
package app.game.session;

public final class GameContextFactory<TYPE extends game.placement.PieceType, COORD extends com
.rensalix.serializable.tile.Coordinate, DIM extends com.rensalix.serializable.tile.DimensionType<COORD>,
									  MOVE extends com.rensalix.serializable.move.PieceMove> implements
																							dagger.internal.Factory {

	public final javax.inject.Provider<app.game.session.GameSession> setupProvider;
	public final javax.inject.Provider<app.game.session.PlayerInfo<TYPE
																			, COORD
																			, DIM
																			, MOVE>> playerInfoProvider;
	/**
	 * Supplies the Deferred holder, not the timer itself, so a context can exist before any timer
	 * has been set into it.
	 */
	public final javax.inject.Provider<game.observable.Deferred<app.inject.executors
																			.GameTimer>> clockProvider;
	public final javax.inject.Provider<app.game.board.BoardGame<TYPE
																			  , COORD
																			  , DIM
																			  , MOVE>>
					boardProvider;
	public final javax.inject.Provider<app.game.session.TimedGameController<MOVE>>
					turnControllerProvider;
	public final javax.inject.Provider<app.game.session.TurnManager<TYPE
																			 , COORD
																			 , DIM
																			 , MOVE>>
					timeControllerProvider;
	public final javax.inject.Provider<app.game.session.MoveSource<MOVE>> moveSourceProvider;

	public GameContextFactory(javax.inject.Provider<app.game.session.GameSession> setupProvider
			, javax.inject.Provider<app.game.session.PlayerInfo<TYPE
																		, COORD
																		, DIM
																		, MOVE>> playerInfoProvider
			, javax.inject.Provider<game.observable.Deferred<app.inject
																		   .executors
																		   .GameTimer>> clockProvider
			, javax.inject.Provider<app.game
											.board.BoardGame<TYPE, COORD, DIM, MOVE>> boardProvider
			, javax.inject.Provider<app.game.session.TimedGameController<MOVE>> turnControllerProvider
			, javax.inject.Provider<app.game.session.TurnManager<TYPE, COORD, DIM, MOVE>>
					timeControllerProvider, javax
									.inject
									.Provider<app.game.session.MoveSource<MOVE>> moveSourceProvider)
	{
		this.setupProvider = setupProvider;
		this.playerInfoProvider = playerInfoProvider;
		this.clockProvider = clockProvider;
		this.boardProvider = boardProvider;
		this.turnControllerProvider = turnControllerProvider;
		this.timeControllerProvider = timeControllerProvider;
		this.moveSourceProvider = moveSourceProvider;
	}

	@java.lang.Override
	public java.lang.Object get() {
		// The argument order is setup, player info, clock, board, turn controller, turn manager,
		// move source. This mirrors GameContext's constructor, where board follows clock even
		// though its field is declared earlier.
		return new GameContext<TYPE, COORD, DIM, MOVE>(setupProvider.get(),
															   playerInfoProvider.get(),
															   clockProvider.get(),
															   boardProvider.get(),
															   turnControllerProvider.get(),
															   timeControllerProvider.get(),
															   moveSourceProvider.get());
	}

}
