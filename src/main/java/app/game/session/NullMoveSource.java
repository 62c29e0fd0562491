/*
 * A MoveSource that never has a move: hasMove is always false and getMove always returns null.
 */
package app.game.session;

public class NullMoveSource<MOVE extends com.rensalix.serializable.move.PieceMove> implements app
																									.game.session.MoveSource<MOVE> {

	@java.lang.Override
	public MOVE getMove() {
		return null;
	}


	@java.lang.Override
	public boolean hasMove() {
		return false;
	}

}
