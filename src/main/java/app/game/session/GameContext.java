/*
 * Bundles the parts of one game into a single immutable holder: session, player info, deferred
 * timer, timed controller, turn manager, board and move source. Other code can then take them as
 * one value. Each argument is stored as given, with no checks, so a null passes straight through.
 * The clock is a Deferred whose timer is set by GameSession2's constructor, not here.
 */
package app.game.session;

public class GameContext<TYPE extends game.placement.PieceType, COORD extends com
.rensalix.serializable.tile.Coordinate, DIM extends com.rensalix.serializable.tile.DimensionType<COORD>,
						 MOVE extends com.rensalix.serializable.move.PieceMove> {

	public final app.game.session.GameSession setup;
	public final app.game.board.BoardGame<TYPE, COORD, DIM, MOVE> board;
	public final app.game.session.PlayerInfo<TYPE, COORD, DIM, MOVE> playerInfo;
	public final game.observable.Deferred<app.inject.executors.GameTimer> clock;
	public final app.game.session.TimedGameController<MOVE> turnController;
	public final app.game.session.TurnManager<TYPE, COORD, DIM, MOVE> timeController;
	public final app.game.session.MoveSource<MOVE> moveSource;

	/**
	 * The parameter order differs from the field order: board comes fourth, after clock. Callers
	 * such as GameContextFactory must follow this order, not the field list.
	 */
	public GameContext(
			app.game.session.GameSession setup,
			app.game.session.PlayerInfo<TYPE, COORD, DIM, MOVE> playerInfo,
			game.observable.Deferred<app.inject.executors.GameTimer> clock,
			app.game.board.BoardGame<TYPE, COORD, DIM, MOVE> board,
			app.game.session.TimedGameController<MOVE> turnController,
			app.game.session.TurnManager<TYPE, COORD, DIM, MOVE> timeController,
			app.game.session.MoveSource<MOVE> moveSource)
	{
		this.setup = setup;

		this.playerInfo = playerInfo;
		this.clock = clock;
		this.board = board;
		this.turnController = turnController;
		this.timeController = timeController;
		this.moveSource = moveSource;
	}
}
