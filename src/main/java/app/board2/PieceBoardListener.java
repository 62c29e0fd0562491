package app.board2;

/**
 * Listener a piece layer may be given; the board passes none.
 */
public interface PieceBoardListener {
}
