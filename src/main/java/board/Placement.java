/*
 * Immutable record of a piece's grid row and column, its rotation, and hidden and locked flags,
 * all set once in the constructor.
 */
package board;

public final class Placement {
    public final boolean hidden;
    public final int rotation;
    public final int row;
    public final int column;
    public final boolean locked;

    public Placement(boolean hidden, int rotation, int row, int column, boolean locked) {
        this.hidden = hidden;
        this.rotation = rotation;
        this.row = row;
        this.column = column;
        this.locked = locked;
    }

}
