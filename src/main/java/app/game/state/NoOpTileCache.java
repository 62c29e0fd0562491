package app.game.state;

import com.rensalix.serializable.tile.Coordinate;

/**
 * The no-op tile cache which does nothing.
 * 
 * @param <COORD>
 *            the index type on the board
 */
public class NoOpTileCache<COORD extends Coordinate> implements TileCache<COORD> {

    /**
     * Does nothing, so clearing is always safe to call repeatedly.
     */
    @Override
    public void clear() {
    }

}
