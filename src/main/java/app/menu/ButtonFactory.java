package app.menu;

import geometry.DimensionFraction;

/**
 * Turns a position in board units into one in real units.
 */
public interface ButtonFactory {
    /**
     * The conversion itself belongs to each implementation; this interface fixes only the types.
     */
    DimensionFraction toRealDimension(DimensionFraction dimension);
}
