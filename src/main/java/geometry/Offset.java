/*
 * Immutable row and column difference between two cells, compared by value. of hands out shared
 * instances when both components lie in -50..50, taken from a table filled once when the class
 * loads, and builds a new instance outside that range. Because of that split, callers must compare
 * offsets with equals rather than ==.
 */
package geometry;

import com.google.common.base.MoreObjects;

import java.util.Arrays;

/**
 * Difference between two cells
 */
public final class Offset {
    public final int row;

    public final int column;

    public Offset(int dRow, int dColumn) {
        this.row = dRow;
        this.column = dColumn;
    }

    /**
     * 101 slots per axis cover -50 through 50; entry [r + 50][c + 50] holds Offset(r, c).
     */
    public static final Offset[][] CACHE = new Offset[101][101];

    static {
        // addition to make nonnegative
        int shift = 50;

        for (int i = -50; i <= 50; ++i) {
            for (int j = -50; j <= 50; ++j) {
                CACHE[i + shift][j + shift] = new Offset(i, j);
            }
        }
    }

    /**
     * Example: of(-1, 2) returns CACHE[49][52]; of(60, 0) falls outside the table and returns a
     * fresh Offset.
     */
    public static Offset of(int dRow, int dColumn) {
        return (dRow >= -50 && dColumn >= -50 && dRow <= 50 && dColumn <= 50)
                ? CACHE[dRow + 50][dColumn + 50]
                : new Offset(dRow, dColumn);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Offset offset = (Offset) o;
        return row == offset.row &&
                column == offset.column;
    }

    @Override
    public int hashCode() {

        return Arrays.hashCode(new Object[]{row, column});
    }

    @Override
    public String
            toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add("dRow", row);
        helper.add("dColumn", column);
        return helper.toString();
    }
}
