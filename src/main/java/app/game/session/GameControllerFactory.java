/*
 * Dagger factory whose get() builds a GameStateHolder from a GameStateStore, a repository of
 * TwoPlayerBoardGameState values and a SubtitleProvider. The providers are stored untouched and
 * are only asked for values on each get(), one call each.
 */
package app.game.session;

public final class GameControllerFactory<TYPE extends game.placement.PieceType, COORD extends com
.rensalix.serializable.tile.Coordinate, DIM extends com.rensalix.serializable.tile.DimensionType<COORD>,
									   MOVE extends com.rensalix.serializable.move.PieceMove> implements
																							dagger.internal.Factory {

	public final javax.inject.Provider<GameStateStore<TYPE, COORD
													   , DIM
													   , MOVE>> gameStateProvider;
	public final javax.inject.Provider<app.store.Repository<com
																   .rensalix.serializable.state
																   .TwoPlayerBoardGameState<COORD
																	   , DIM
																	   , MOVE>>> stateProvider;
	public final javax.inject.Provider<app.game.session.SubtitleProvider> subtitleProvider;

	public GameControllerFactory(javax.inject.Provider<GameStateStore<TYPE, COORD
																	  , DIM
																	  , MOVE>> gameStateProvider
			, javax.inject.Provider<app.store.Repository<com.rensalix.serializable.state
														 .TwoPlayerBoardGameState<COORD, DIM, MOVE>>>
					stateProvider, javax.inject.Provider<app.game.session.SubtitleProvider>
					subtitleProvider)
	{
		this.gameStateProvider = gameStateProvider;
		this.stateProvider = stateProvider;
		this.subtitleProvider = subtitleProvider;
	}

	@java.lang.Override
	public java.lang.Object get() {
		// Each call returns a new holder. The store, repository and subtitle provider it receives
		// are new or shared depending on how their providers are scoped.
		return new GameStateHolder<TYPE, COORD, DIM, MOVE>(gameStateProvider.get(),
														   stateProvider.get(),
														   subtitleProvider.get());
	}

}
