/*
 * Declares a two-player board game contract, generic over piece type, coordinate, a dimension type
 * bound to that coordinate, and move type, through which callers start a game from settings and
 * first-move choice, submit moves for checking, and read back its moves, board dimension, side,
 * legality and result.
 */
package app.game.board;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

import app.game.state.Renderable;
import app.game.result.GameResult;
import game.placement.PieceType;

import java.util.List;

public interface BoardGame<TYPE extends PieceType, COORD extends Coordinate,
    DIM extends DimensionType<COORD>, MOVE extends PieceMove> {

  void startGame(TwoPlayerBoardGameSettings settings,
      boolean hasFirstMove);

  Renderable checkMove(MOVE activeMove);

  List<MOVE> getMoves();

  DIM getDimension();

  GameSide getSide();

  boolean isLegal(TwoPlayerBoardGameSettings settings, DIM dimension, List<MOVE> moves);

    boolean isFinished();

  GameResult getResult();
}
