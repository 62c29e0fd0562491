/*
 * Board grid fixed to Cell coordinates checked against a Dimension.
 */
package board;

import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import game.placement.PieceType;

public interface CellBoard<TYPE extends PieceType> extends
        BoardGrid<TYPE, Cell, Dimension> {
}
