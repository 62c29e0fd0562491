/*
 * Gives access to board dimensions of a coordinate-specific dimension type.
 */
package app.model;

import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

public interface DimensionHolder<COORD extends Coordinate, DIM extends DimensionType<COORD>> {
    DIM getDimensions();
}
