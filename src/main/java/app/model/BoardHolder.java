/*
 * Gives access to a board grid typed by piece, coordinate and dimension kinds.
 */
package app.model;

import board.BoardGrid;
import game.placement.PieceType;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

public interface BoardHolder<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>> {
    BoardGrid<TYPE, COORD, DIM> getBoard();
}
