/*
 * Represents a board square by row and column, with a prebuilt 50 by 50 table of shared instances
 * that of returns for in-range coordinates. Because cached cells are shared and their fields are
 * public, assigning row or column on one changes it for every holder. Compare cells with equals,
 * not ==, since cells outside the table are fresh objects.
 */
package com.rensalix.serializable.tile;

import app.solitaire.ui.base.Preconditions;
import geometry.Direction;
import geometry.Offset;

import java.util.Arrays;

public final class Cell implements Coordinate {

    public static final int MAX_CACHE_DIMENSION = 50;

    public static final Cell[][] CELL_CACHE;

    static {
        CELL_CACHE = new Cell[MAX_CACHE_DIMENSION][MAX_CACHE_DIMENSION];
        for (int row = 0; row < MAX_CACHE_DIMENSION; row++) {
            for (int column = 0; column < MAX_CACHE_DIMENSION; column++) {
                CELL_CACHE[row][column] = new Cell(row, column);
            }
        }
    }

    /**
     * For example, of(3, 4) returns CELL_CACHE[3][4], the same object on each call, while of(50,
     * 0) or of(-1, 2) builds a new Cell.
     */
    public static Cell of(int row, int column) {
        if (row < 0 || column < 0 || row >= MAX_CACHE_DIMENSION || column >= MAX_CACHE_DIMENSION) {
            return new Cell(row, column);
        } else {
            return CELL_CACHE[row][column];
        }
    }

    public int row;
    public int column;

    public Cell() {
        this(0, 0);
    }

    public Cell(int row, int column) {
        this.row = row;
        this.column = column;
    }

    public Cell apply(Direction direction) {
        return Preconditions.offsetCell(direction.offset, this);
    }

    public Cell apply(Offset offset) {
        return Preconditions.offsetCell(offset, this);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || obj.getClass() != this.getClass()) {
            return false;
        }

        Cell other = (Cell) obj;
        return row == other.row && column == other.column;
    }

    public int getColumn() {
        return column;
    }

    public int getRow() {
        return row;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] { row, column });
    }

    /**
     * Matches column 0 or the last column index, which is numberOfColumns minus 1.
     */
    public boolean isAtBorderColumn(Dimension dimension) {
        return column == dimension.getFirstColumnIndex() || column == dimension.getLastColumnIndex();
    }

    public boolean isAtBorderRow(Dimension dimension) {
        return row == dimension.getFirstRowIndex() || row == dimension.getLastRowIndex();
    }

    @Override
    public String toString() {
        // Column 0 maps to 'a' and row 0 to 1, so Cell(1, 2) prints c2.
        return String.valueOf((char) ('a' + column)) + (row + 1);
    }
}
