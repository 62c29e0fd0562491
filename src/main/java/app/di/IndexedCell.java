/*
 * Immutable Cell with its row and column. The constructor takes row, then column, then cell.
 */
package app.di;

import com.rensalix.serializable.tile.Cell;

public final class IndexedCell {
    public final Cell cell;
    public final int column;
    public final int row;

    public IndexedCell(int i2, int i3, Cell cell2) {
        this.row = i2;
        this.column = i3;
        this.cell = cell2;
    }
}
