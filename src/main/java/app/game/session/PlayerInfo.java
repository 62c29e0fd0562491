/*
 * Answers questions about the local player from two sources. The side comes from the board. Name,
 * icon and whether the player is a computer come from the session's current GameSetup, read afresh
 * on each call. The name is the setup's customName, so it is null until that field is set.
 */
package app.game.session;

public class PlayerInfo<TYPE extends game.placement.PieceType, COORD extends com
.rensalix.serializable.tile.Coordinate, DIM extends com.rensalix.serializable.tile.DimensionType<COORD>,
						MOVE extends com.rensalix.serializable.move.PieceMove> implements
														   app.model.PlayerInfo {
	public final app.game.session.GameSession setup;
	public final app.game.board.BoardGame<TYPE, COORD, DIM, MOVE> board;

	public PlayerInfo(app.game.session.GameSession setup
			, app.game.board.BoardGame<TYPE, COORD, DIM, MOVE> board) {
		this.setup = setup;
		this.board = board;
	}

	@java.lang.Override
	public com.rensalix.serializable.side.GameSide getSide() {
		return board.getSide();
	}

	@java.lang.Override
	public java.lang.String getName() {
		return setup.getState().customName;
	}

	@java.lang.Override
	public boolean isComputer() {
		// A side counts as a computer whenever the settings do not mark it as human.
		return !setup.getState().settings.isHuman(getSide());
	}

	@java.lang.Override
	public java.lang.String getIcon() {
		return setup.getState().gameId;
	}

}
