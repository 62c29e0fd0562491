/*
 * Immutable position given by a float row and column, compared by value.
 */
package geometry;

import java.util.Arrays;

/**
 * Cell position with fractional row and column.
 */
public final class CellFraction {

    public final float row;

    public final float column;

    public CellFraction(float row, float column) {
        this.row = row;
        this.column = column;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CellFraction that = (CellFraction) o;
        // Float.compare makes NaN equal to NaN and tells 0.0 from -0.0, unlike ==.
        return Float.compare(that.row, row) == 0 &&
                Float.compare(that.column, column) == 0;
    }

    @Override
    public int hashCode() {

        // Boxed Float hashes follow the same bit-level equality, so equal instances hash alike.
        return Arrays.hashCode(new Object[]{row, column});
    }

    @Override
    public String
            toString() {
        return "CellFraction{" +
                "row=" + row +
                ", column=" + column +
                '}';
    }
}
