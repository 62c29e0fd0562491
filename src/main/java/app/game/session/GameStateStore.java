/*
 * Turns the live game into save data and back. buildState gathers the settings and id from the
 * session's GameSetup, a timer snapshot, the board's dimension and its moves encoded by the
 * MoveCodec into a TwoPlayerBoardGameState. getSaveData serializes that state through the
 * StateHolder, and deserializeState reads bytes back. Failures are logged, not thrown: saving then
 * yields an empty array and loading yields null.
 */
package app.game.session;

public class GameStateStore<TYPE extends game.placement.PieceType, COORD extends com
.rensalix.serializable.tile.Coordinate, DIM extends com.rensalix.serializable.tile.DimensionType<COORD>,
							MOVE extends com.rensalix.serializable.move.PieceMove> implements
						   app.model.SaveDataHolder {

	public final logging.Logger2 log;
	public final app.game.session.GameSession setup;
	public final app.game.board.BoardGame<TYPE, COORD, DIM, MOVE> board;
	public final game.observable.Deferred<app.inject.executors.GameTimer> clock;
	public final serialization.StateHolder<com
										.rensalix.serializable.state.TwoPlayerBoardGameState<COORD, DIM, MOVE>>
			stateHolder;
	public final game.movecodec.MoveCodec<MOVE> moveHistory;

	public GameStateStore(
			logging.LogConfig logConfig,
			app.game.session.GameSession setup,
			app.game.board.BoardGame<TYPE, COORD, DIM, MOVE> board,
			game.observable.Deferred<app.inject.executors.GameTimer> clock,
			serialization.StateHolder<com.rensalix.serializable.state
								  .TwoPlayerBoardGameState<COORD, DIM, MOVE>> stateHolder,
			game.movecodec.MoveCodec<MOVE> moveHistory)
	{
		this.log = logConfig.getLogger(app.game.session.GameStateStore.class);
		this.setup = setup;
		this.board = board;
		this.clock = clock;
		this.stateHolder = stateHolder;
		this.moveHistory = moveHistory;
	}

	@java.lang.Override
	public byte[] getSaveData() {
		try {
			log.debug("Getting persistence state");
			// Any RuntimeException from building or serializing goes to the catch below, so
			// callers get zero bytes instead of an exception.
			final byte[] data = stateHolder.serialize(buildState());
			log.debug("Got persistence state: " + data.length + " bytes");
			return data;

		} catch (java.lang.RuntimeException e) {
			log.warn("Exception when getting persistence state %s", e.getMessage());
		}

		return new byte[0];
	}

	public com.rensalix.serializable.state.TwoPlayerBoardGameState<COORD, DIM, MOVE> deserializeState
			(byte[] buffer) {
		com.rensalix.serializable.state.TwoPlayerBoardGameState<COORD, DIM, MOVE> state = null;

		try {
			// This catch takes every Exception, wider than the one in getSaveData, so callers must
			// check the result for null.
			state = stateHolder.deserialize(buffer);
		} catch (java.lang.Exception e) {
			log.warn("Failed to deserialize saved game: %s", e.getMessage());
		}

		return state;
	}

	public com.rensalix.serializable.state.TwoPlayerBoardGameState<COORD, DIM, MOVE> buildState() {
		final app.game.session.GameSetup gameSetup = setup.getState();
		// The codec returns both a move list and an encoded form, and both go into the saved
		// state.
		final game.movecodec.MoveCodec.Result2<MOVE> serialized =
				moveHistory.encodeMoves(board.getMoves());

		// The timer must already be set in the Deferred by GameSession2's constructor before this
		// runs.
		return new com.rensalix.serializable.state.TwoPlayerBoardGameState<COORD, DIM, MOVE>(
				gameSetup.settings,
				clock.getValue().snapshot(),
				board.getDimension(),
				serialized.moves,
				gameSetup.gameId, serialized.encoded);
	}

}
