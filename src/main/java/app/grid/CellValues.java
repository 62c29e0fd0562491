/*
 * Stores one int per cell of a Dimension in a flat array, with cells mapped to array slots by
 * Preconditions.cellIndex, and gives value equality so two grids compare by dimension and
 * contents.
 */
package app.grid;

import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import app.common.ActorUtils;
import app.solitaire.ui.base.Preconditions;

import java.util.Arrays;

/**
 * Grid storing one int value per cell of a dimension.
 */
public final class CellValues {

	public final Dimension dimension;
	public final int[] values;

	public CellValues(Dimension dimension) {
		this.dimension = dimension;
		// The array length is dimension.getSize() and Java zero-fills it, so every cell reads 0
		// until set or fill is called.
		this.values = new int[this.dimension.getSize()];
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		CellValues that = (CellValues) o;
		return ActorUtils.equal(dimension, that.dimension) &&
				Arrays.equals(values, that.values);
	}

	@Override
	public int hashCode() {
		// Hashes the dimension together with the content hash of values, matching equals, which
		// compares values element by element rather than by reference.
		return Arrays.hashCode(new Object[]{dimension, Arrays.hashCode(values)});
	}

	public CellValues(CellValues reactions) {
		this.dimension = reactions.dimension;
		// The dimension reference is shared, but values is a new array, so later set or fill calls
		// on either grid leave the other unchanged.
		this.values = Arrays.copyOf(reactions.values, reactions.values.length);
	}

	public int get(Cell cell) {
		// If the computed index falls outside the array, Java throws
		// ArrayIndexOutOfBoundsException.
		return values[Preconditions.cellIndex(cell, dimension)];
	}

	public void set(Cell cell, int value) {
		values[Preconditions.cellIndex(cell, dimension)] = value;
	}

	public void fill(int value) {
		Arrays.fill(values, value);
	}
}
