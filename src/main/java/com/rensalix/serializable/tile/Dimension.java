/*
 * Describes a board size as rows by columns and checks positions against it. The constructor
 * rejects negative counts with Guava's checkArgument, which throws IllegalArgumentException. Whole
 * cells are checked against half-open index ranges, and fractional points are also tested against
 * the outer edges with a tolerance. Iteration walks every cell in row-major order through Cell.of,
 * so on boards up to 50 by 50 it yields cached Cell instances.
 */
package com.rensalix.serializable.tile;

import com.google.common.base.Preconditions;
import geometry.CellFraction;
import e.g.mathutil.MathUtil;
import com.google.common.base.MoreObjects;

import java.util.Arrays;
import java.util.Iterator;

public final class Dimension implements DimensionType<Cell> {

    /**
     * Adds row counts and column counts separately, for example 3 by 4 plus 2 by 1 gives 5 by 5.
     */
    public static Dimension add(Dimension dimension1, Dimension dimension2) {
        return of(dimension1.getNumberOfRows() + dimension2.getNumberOfRows(),
                dimension1.getNumberOfColumns() + dimension2.getNumberOfColumns());
    }

    public static Dimension of(int rows, int columns) {
        return new Dimension(rows, columns);
    }

    public int numberOfRows;
    public int numberOfColumns;

    public Dimension() {
        this(0, 0);
    }

    public Dimension(int numberOfRows, int numberOfColumns) {
        Preconditions.checkArgument(numberOfRows >= 0);
        Preconditions.checkArgument(numberOfColumns >= 0);
        this.numberOfRows = numberOfRows;
        this.numberOfColumns = numberOfColumns;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || obj.getClass() != this.getClass()) {
            return false;
        }

        Dimension other = (Dimension) obj;
        return numberOfRows == other.numberOfRows && numberOfColumns == other.numberOfColumns;
    }

    /**
     * Swaps the counts, so 3 rows by 5 columns becomes 5 rows by 3 columns.
     */
    public Dimension flip() {
        return of(numberOfColumns, numberOfRows);
    }

    /**
     * Returns -1 when there are no columns.
     */
    public int getLastColumnIndex() {
        return numberOfColumns - 1;
    }

    public int getLastRowIndex() {
        return numberOfRows - 1;
    }

    public int getNumberOfColumns() {
        return numberOfColumns;
    }

    public int getNumberOfRows() {
        return numberOfRows;
    }

    public int getSize() {
        return numberOfRows * numberOfColumns;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] { numberOfRows, numberOfColumns });
    }

    /**
     * Row 0 is the bottom edge and the top edge is at numberOfRows, one past the last row index.
     * This matches isValid(CellFraction), which accepts rows up to but not including numberOfRows.
     */
    public boolean isBottomEdge(CellFraction gamePoint, float tolerance) {
        return MathUtil.isWithin(gamePoint.row, 0.0, tolerance);
    }

    public boolean isLeftEdge(CellFraction gamePoint, float tolerance) {
        return MathUtil.isWithin(gamePoint.column, 0.0, tolerance);
    }

    public boolean isRightEdge(CellFraction gamePoint, float tolerance) {
        return MathUtil.isWithin(gamePoint.column, getNumberOfColumns(), tolerance);
    }

    public boolean isTopEdge(CellFraction gamePoint, float tolerance) {
        return MathUtil.isWithin(gamePoint.row, getNumberOfRows(), tolerance);
    }

    /**
     * Ranges are half-open: on a 3 by 4 board, cell (2, 3) is valid and (3, 0) is not.
     */
    public boolean isValid(Cell cell) {
        return cell.getRow() >= 0 && cell.getRow() < numberOfRows &&
                cell.getColumn() >= 0 && cell.getColumn() < numberOfColumns;
    }

    /**
     * On 3 rows, a row of 2.99 is valid but 3.0 is not, although 3.0 lies on the top edge.
     */
    public boolean isValid(CellFraction gamePoint) {
        return gamePoint.row >= 0 && gamePoint.row < numberOfRows &&
                gamePoint.column >= 0 && gamePoint.column < numberOfColumns;
    }

    /**
     * On a 2 by 3 board the order is (0,0), (0,1), (0,2), (1,0), (1,1), (1,2). With zero rows or
     * zero columns, hasNext is false from the start because (0,0) already fails the check.
     */
    @Override
    public Iterator<Cell> iterator() {
        return new Iterator<Cell>() {
            public Cell nextCell = Cell.of(0, 0);

            @Override
            public boolean hasNext() {
                return nextCell.getRow() < getNumberOfRows() && nextCell.getColumn() < getNumberOfColumns();
            }

            @Override
            public Cell next() {
                Cell cell = nextCell;
                if (nextCell.getColumn() < getNumberOfColumns() - 1) {
                    nextCell = Cell.of(nextCell.getRow(), nextCell.getColumn() + 1);
                } else {
                    // After the last column, moves to column 0 of the next row; once that row
                    // equals numberOfRows, hasNext turns false.
                    nextCell = Cell.of(nextCell.getRow() + 1, 0);
                }
                return cell;
            }
        };
    }

    @Override
    public String toString() {
        MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add("numberOfRows", numberOfRows);
        toStringHelper.add("numberOfColumns", numberOfColumns);
        return toStringHelper.toString();
    }

    /**
     * Always 0; Cell.isAtBorderColumn uses it as the left border.
     */
    public int getFirstColumnIndex() {
        return 0;
    }

    public int getFirstRowIndex() {
        return 0;
    }
}
