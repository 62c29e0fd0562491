/*
 * Fixes the board at 7 columns and 19 tableau rows. It turns 1-based indices into Cell values with
 * 0-based columns and keeps row 0 for the top row. Each method that takes an index checks its
 * range with Guava's checkArgument, which throws IllegalArgumentException for values outside it.
 */
package app.di;

import com.google.common.base.Preconditions;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

/**
 * Cell coordinates used by the solitaire board layout.
 */
public final class CellUtils {

    public static final Dimension DEFAULT_SIZE = Dimension.of(20, 8);

    public static Cell cornerCell() {
        // Column 7 is one past the last tableau column, which is 6.
        return Cell.of(0, 7);
    }

    public static Cell firstRowCell(int index) {
        Preconditions.checkArgument((1 <= index) && (index <= bottomRowCount()));
        // Indices 1 to 4 map to top-row columns 0 to 3.
        return Cell.of(0, index - 1);
    }

    public static int rowCount() {
        return 19;
    }

    public static int bottomRowCount() {
        return 4;
    }

    public static boolean isTopRowLeftHalf(Cell cell) {
        return cell.getRow() == 0 && cell.getColumn() >= 0 && cell.getColumn() <= 3;
    }

    public static boolean isBelowTopRow(Cell cell) {
        return cell.getRow() > 0;
    }

    public static Cell cellAt(int col, int row) {
        Preconditions.checkArgument((1 <= col) && (col <= columnCount()));
        Preconditions.checkArgument((1 <= row) && (row <= rowCount()));

        // The row number is kept as given, so tableau rows start at 1, and the column becomes
        // 0-based.
        return Cell.of(row, col - 1);
    }

    public static Cell rightColumnCell(int index) {
        Preconditions.checkArgument((1 <= index) && (index <= bottomRowCount() - 1));
        // Indices 1 to 3 map to top-row columns 6, 5 and 4.
        return Cell.of(0, columnCount() - index);
    }

    public static int columnCount() {
        return 7;
    }
}
