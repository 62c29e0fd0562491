/*
 * Builds the layout state for a board dimension, origin offset and proposed size.
 */
package app.geometry2;

import com.rensalix.serializable.tile.Dimension;

import geometry.DimensionFraction;

public interface BoardStateFactory {
  
  BoardState createState(Dimension boardDimension, DimensionFraction origin, Size proposedSize);
}
