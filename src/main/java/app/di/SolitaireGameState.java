/*
 * Game-state contract extending BoardState over cards, cells, dimensions and solitaire moves,
 * adding level, score, selection and move operations.
 */
package app.di;

import com.rensalix.serializable.solitaire.SolitairePieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import app.board.BoardState;
import board.IndexedBoard;
import e.g.cards.Card;

import java.util.List;

public interface SolitaireGameState extends BoardState<Card, Cell, Dimension, SolitairePieceMove> {
  IndexedBoard<Card> getSelection();

  boolean isFinished2();

  String getName();

  List<SolitairePieceMove> getMovesFrom(int x, int y);

  int getScore();

  boolean isOver();

  Card getPiece(int index);

  int getPieceCount(int x);

  int getLevel();

  /**
   * AiPlayerSerializer.save passes the level parsed from a saved code straight here, with no range
   * check.
   */
  void setLevel(int level);

  MoveOutcome makeMove(SolitairePieceMove move);

  int countNeighbours(int x, int y);

  void setSelection(DrawCount drawCount, boolean x);

  int getColumnHeight(int x);

  boolean isPlayable(Cell cell);
}
