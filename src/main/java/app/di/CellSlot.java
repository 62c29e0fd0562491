/*
 * Mutable holder that ties one Cell to a Point and an IndexedCell. All three fields start null.
 */
package app.di;

import com.rensalix.serializable.tile.Cell;

import app.geometry2.Point;

public final class CellSlot {
    public Cell cell;
    public Point piece;
    public IndexedCell position;
}
