package app.grid;

import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import app.common.ActorUtils;
import app.solitaire.ui.base.Preconditions;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid storing one value of type T per cell of a dimension.
 */
public final class CellGrid<T> {

	public final Dimension dimension;
	public final List<T> cells;

	/**
	 * Fills the list with one null per cell so get and set can address any index from the start; a
	 * cell that was never set reads as null.
	 */
	public CellGrid(Dimension dimension) {
		this.dimension = dimension;
		int size = dimension.getSize();
		ActorUtils.checkNonnegative(size, "initialArraySize");
		ArrayList<T> tArrayList = new ArrayList<>(size);
		List<T> tmp = tArrayList;
		for (int i = 0; i < size; i++) {
			tmp.add(null);
		}
		cells = tmp;
	}

	/**
	 * The cell is mapped to a list index through Preconditions.cellIndex using this grid's dimension.
	 */
	public T get(Cell cell) {
		return cells.get(Preconditions.cellIndex(cell, dimension));
	}

	public void set(Cell cell, T t) {
		cells.set(Preconditions.cellIndex(cell, dimension), t);
	}
}
