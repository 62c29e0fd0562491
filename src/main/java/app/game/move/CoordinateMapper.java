package app.game.move;

import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Coordinate;

import geometry.Direction;

public interface CoordinateMapper<COORD extends Coordinate>
{
    boolean isInside(COORD coord);

    /**
     * Converts a coordinate into a board cell relative to the given direction.
     */
    Cell toCell(COORD coord, Direction direction);
}
