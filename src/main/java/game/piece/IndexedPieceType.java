package game.piece;

/**
 * A piece type stored on a board by its index.
 */
public interface IndexedPieceType {
    /**
     * The index the board stores in place of the type.
     */
    int getIndex();
}
