/*
 * Adapts a BoardState to the BoardHolder interface by forwarding getBoard on every call, so the
 * adapter keeps no board of its own and reports whatever grid the state returns at that moment.
 */
package app.board;

import app.model.BoardHolder;
import board.BoardGrid;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import game.placement.PieceType;

public final class BoardAdapter<
  TYPE extends PieceType,
  COORD extends Coordinate,
  DIM extends DimensionType<COORD>,
  MOVE extends PieceMove
  > implements BoardHolder<TYPE, COORD, DIM> {

  public final BoardState<TYPE, COORD, DIM, MOVE> state;

  public BoardAdapter(BoardState<TYPE, COORD, DIM, MOVE> state) {
    this.state = state;
  }

  @Override public BoardGrid<TYPE, COORD, DIM> getBoard() {
    return state.getBoard();
  }
}
