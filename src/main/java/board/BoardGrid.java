package board;

import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

import game.placement.PieceType;

/**
 * Grid of {@link game.placement.PieceType}s
 *
 * @param <TYPE> type of abstract game pieces
 * @param <COORD> type of coordinate system to access cells
 * @param <DIM> type of dimension to verify coordinates
 */
public interface BoardGrid<TYPE extends PieceType,
        COORD extends Coordinate,
        DIM extends DimensionType<COORD>> {
}
