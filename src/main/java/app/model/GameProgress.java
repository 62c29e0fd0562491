package app.model;

import com.rensalix.serializable.tile.Coordinate;

/**
 * Entity which can be queried for some summary info
 */
public interface GameProgress<COORD extends Coordinate> {
    /**
     * Returns the number of moves made so far.
     */
    int getMoveCount();

    /**
     * True once a move beyond the initial deal was made.
     */
    boolean hasMoves();
}
