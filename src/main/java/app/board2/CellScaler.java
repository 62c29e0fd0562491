/*
 * Measures a float value for a piece.
 */
package app.board2;

import game.placement.PieceType;

public interface CellScaler<TYPE extends PieceType> {
  
  float measure(TYPE piece);
}
