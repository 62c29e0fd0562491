/*
 * Dagger factory for BoardAdapter: each get call takes a BoardState from the injected provider and
 * wraps it in a new adapter, so nothing is cached here; the raw Factory type makes get return
 * Object.
 */
package app.board;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import dagger.internal.Factory;
import game.placement.PieceType;
import javax.inject.Provider;

public final class BoardAdapterProvider<
  TYPE extends PieceType,
  COORD extends Coordinate,
  DIM extends DimensionType<COORD>,
  MOVE extends PieceMove
  > implements Factory {

  public final Provider<BoardState<TYPE, COORD, DIM, MOVE>> stateProvider;

  public BoardAdapterProvider(Provider<BoardState<TYPE, COORD, DIM, MOVE>> stateProvider) {
    this.stateProvider = stateProvider;
  }

  @Override public Object get() {
    return new BoardAdapter<>(stateProvider.get());
  }
}
