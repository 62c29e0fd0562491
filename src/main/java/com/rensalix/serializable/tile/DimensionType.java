package com.rensalix.serializable.tile;

/**
 * Size of a board; iterates over its coordinates.
 */
public interface DimensionType<C extends Coordinate> extends Iterable<C> {
}
