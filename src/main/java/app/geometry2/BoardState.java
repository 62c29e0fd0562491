/*
 * Layout queries: whether a cell is empty and where its centre lies.
 */
package app.geometry2;

import com.rensalix.serializable.tile.Cell;

public interface BoardState {
    boolean isEmptyCell(Cell cell);

    Point cellCenter(Cell cell);
}
