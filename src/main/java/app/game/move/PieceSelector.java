package app.game.move;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;

/**
 * Source of the currently selected cell on a board
 *
 */
public interface PieceSelector<MOVE extends PieceMove>
{
    /**
     * May return null when nothing is selected.
     */
    Cell selectedCell();

    boolean hasSelection();
}
