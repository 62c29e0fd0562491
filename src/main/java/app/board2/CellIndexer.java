/*
 * Contract for mapping a cell to an integer index within a given dimension.
 */
package app.board2;

import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

public interface CellIndexer
{
    int indexOf(Cell cell, Dimension dimension);
}
