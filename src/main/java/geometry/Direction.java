/*
 * Eight neighbour directions, each mapped to a row and column step, with rows growing upward so UP
 * adds one row.
 */
package geometry;

/**
 * Directions to the neighbouring cells
 */
public enum Direction {
    // rows start from the bottom up
    UP(Offset.of(1, 0)),
    UP_RIGHT(Offset.of(1, 1)),
    RIGHT(Offset.of(0, 1)),
    DOWN_RIGHT(Offset.of(-1, 1)),
    DOWN(Offset.of(-1, 0)),
    DOWN_LEFT(Offset.of(-1, -1)),
    LEFT(Offset.of(0, -1)),
    UP_LEFT(Offset.of(1, -1));

    /**
     * The four non-diagonal directions, in clockwise order starting from UP.
     */
    public static final Direction[] CARDINAL_DIRECTIONS = new Direction[]{
            UP,
            RIGHT,
            DOWN,
            LEFT
    };

    public final Offset offset;

    Direction(Offset offset) {
        this.offset = offset;
    }
}
