/*
 * Abstract base for board actors: a ScalableGroup that also acts as a CellMapper for one piece,
 * coordinate and dimension type. The nested factory creates one such actor for a given dimension.
 */
package app.board2;

import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

import game.placement.PieceType;

import app.selector.ScalableGroup;
import game.mapping.CellMapper;

/**
 * A scalable group of actors that represents a spatial board.
 */
public abstract class BoardActor<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>>
        extends ScalableGroup implements CellMapper<TYPE, COORD, DIM> {
  
  public interface BoardActorFactory<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>> {
    
    BoardActor<TYPE, COORD, DIM> create(DIM dimension);
  }
}
