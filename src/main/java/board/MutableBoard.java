/*
 * Board interface over cells, declaring nothing beyond CellBoard itself.
 */
package board;

import game.placement.PieceType;

public interface MutableBoard<TYPE extends PieceType> extends CellBoard<TYPE> {

}
