package app.geometry2;

/**
 * Marker type; Board casts the value it holds to CellLayout.
 */
public interface BoardState {
}
