/*
 * Selector whose selection flag is fixed at construction and which never reports a cell.
 */
package app.game.move;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;

public class FixedSelection<MOVE extends PieceMove> implements PieceSelector<MOVE>
{
    public final boolean selected;

    public FixedSelection(boolean selected)
    {
        this.selected = selected;
    }

    @Override
    public boolean hasSelection()
    {
        return selected;
    }

    @Override
    public Cell selectedCell()
    {
        // Always null, so MoveController.submitSelection never notifies the board listener with
        // this selector.
        return null;
    }
}
