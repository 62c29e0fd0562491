package app.solitaire.ui.base;

import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import geometry.Offset;

/**
 * The helpers of app.util.Preconditions under the name the code imports, with the cell
 * arithmetic of the board.
 */
public final class Preconditions extends app.util.Preconditions {

    /**
     * There is no bounds check, so the result can lie outside the board.
     */
    public static Cell offsetCell(Offset offset, Cell playerCell) {
        return Cell.of(playerCell.getRow() + offset.row, playerCell.getColumn() + offset.column);
    }

    public static int cellIndex(Cell cell, Dimension dimension) {
        int row = cell.getRow();
        int rowOffset = dimension.getNumberOfColumns() * row;
        return cell.getColumn() + rowOffset;
    }
}
