/*
 * Supplies moves: hasMove tells whether getMove has one to give.
 */
package app.game.session;

public interface MoveSource<MOVE extends com.rensalix.serializable.move.PieceMove> {
	MOVE getMove();

	boolean hasMove();
}
