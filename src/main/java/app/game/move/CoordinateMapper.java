package app.game.move;

import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Coordinate;

import geometry.Direction;

/**
 * Contract for coordinates: whether one is a landing spot, and which cell is reached by stepping
 * from it in a direction.
 */
public interface CoordinateMapper<COORD extends Coordinate>
{
    boolean isLanding(COORD coord);

    Cell findNextCell(COORD coord, Direction direction);
}
