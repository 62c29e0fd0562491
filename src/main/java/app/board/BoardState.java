/*
 * Declares the board game state the application works with: a side, a game-over flag, a move list,
 * the board grid, a GameResult returned by getClock, and two ways to submit a move, tryMove
 * returning a boolean and applyMove returning nothing.
 */
package app.board;

import app.game.result.GameResult;
import board.BoardGrid;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import game.placement.PieceType;

import java.util.List;

public interface BoardState<
  TYPE extends PieceType,
  COORD extends Coordinate,
  DIM extends DimensionType<COORD>,
  MOVE extends PieceMove
  > {
  GameSide getSide();
  boolean isGameOver();
  List<MOVE> getMoves();
  BoardGrid<TYPE, COORD, DIM> getBoard();
  GameResult getClock();
  boolean tryMove(MOVE move);
  void applyMove(MOVE move);
}
