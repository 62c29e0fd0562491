/*
 * Dagger factory that builds a new PlayerInfo on each get() from a session provider and a board
 * provider, each asked once.
 */
package app.game.session;

public final class PlayerInfoFactory<TYPE extends game.placement.PieceType, COORD extends com
.rensalix.serializable.tile.Coordinate, DIM extends com.rensalix.serializable.tile.DimensionType<COORD>,
									 MOVE extends com.rensalix.serializable
									 .move.PieceMove> implements dagger.internal.Factory {

	public final javax.inject.Provider<app.game.session.GameSession> setupProvider;
	public final javax.inject.Provider<app.game.board.BoardGame<TYPE
																			  , COORD
																			  , DIM
																			  , MOVE>>
					boardProvider;

	public PlayerInfoFactory(javax.inject.Provider<app.game.session.GameSession> setupProvider
			, javax.inject.Provider<app.game
											 .board.BoardGame<TYPE, COORD, DIM, MOVE>> boardProvider) {
		this.setupProvider = setupProvider;
		this.boardProvider = boardProvider;
	}

	@java.lang.Override
	public java.lang.Object get() {
		// Session first, then board, matching PlayerInfo's constructor. PlayerInfo reads the setup
		// only when its getters are called, so the session need not hold a setup yet when this
		// runs.
		return new PlayerInfo<TYPE, COORD, DIM, MOVE>(setupProvider.get(), boardProvider.get());
	}

}
