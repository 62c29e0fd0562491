package game.mapping;

import com.rensalix.serializable.tile.Coordinate;

import board.BoardGrid;
import app.geometry2.Point;

/**
 * A {@code CellMapper} is an object that maps between tile coordinate and board cell.
 */
public interface CellMapper {

  /**
   * Converts one way between a tile coordinate and a board cell; toCoordinate goes back the other
   * way.
   */
  Point toCell(Coordinate coord);

  Coordinate toCoordinate(Point cell);

  /**
   * Attaches the mapper to a board grid.
   */
  void bind(BoardGrid boardGrid);

}
