package game.mapping;

import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

import board.BoardGrid;
import app.geometry2.Point;
import game.placement.PieceType;

/**
 * A {@code CellMapper} is an object that maps between tile coordinate and board cell.
 */
public interface CellMapper<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>> {

  /**
   * Converts one way between a tile coordinate and a board cell; toCoordinate goes back the other
   * way.
   */
  Point toCell(COORD coord);

  Coordinate toCoordinate(Point cell);

  /**
   * Attaches the mapper to a board grid.
   */
  void setBoard(BoardGrid<TYPE, COORD, DIM> boardGrid);

}
