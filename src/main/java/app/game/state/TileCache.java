package app.game.state;

import com.rensalix.serializable.tile.Coordinate;

/**
 * A cache for tiles.
 * 
 * @param <COORD>
 *            the index type on the board
 */
public interface TileCache<COORD extends Coordinate> {

    /**
     * Clears this cache.
     */
    void clear();

}
