/*
 * Stores a board as two per-cell integer grids: one holds each occupant's piece index, the other
 * the order in which it was placed, with -1 in both marking an empty cell. put, move and remove
 * keep the two grids in step, while set changes only the piece index of a cell that is already
 * occupied. nextOrder grows by one with each put and is carried into copies, so numbering never
 * restarts. Coordinates must be Cells and piece types IndexedPieceTypes, or the casts throw
 * ClassCastException.
 */
package board;

import com.google.common.base.Preconditions;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.Dimension;

import app.grid.CellValues;
import game.piece.IndexedPieceType;
import game.placement.PieceType;
import util.key.Key;

/**
 * Array backed implementation of grid
 * <p>
 * - keeps the index of the piece in each cell, -1 for an empty cell
 * - keeps the order in which the pieces were placed
 */
public final class IndexedBoard<TYPE extends PieceType>
        implements MutableBoard<TYPE> {

    // map from cell to codes that represent pieces
    public final CellValues pieceIndexes;

    // order in which the pieces were placed on the board
    public final CellValues orderIndexes;
    /**
     * Turns stored piece indexes back into piece types in get.
     */
    public final Key<TYPE>
            pieceType;

    /**
     * Starts an empty board: both grids are filled with -1 so every cell tests empty, and
     * nextOrder keeps its initial 0.
     */
    public IndexedBoard(Key<TYPE> pieceType,
                        Dimension dimension) {
        this.pieceType = pieceType;
        this.pieceIndexes = new CellValues(dimension);
        pieceIndexes.fill(-1);
        this.orderIndexes = new CellValues(dimension);
        orderIndexes.fill(-1);
    }

    /**
     * Uses the given grids as they are and resumes numbering at nextOrder; copy builds boards this
     * way.
     */
    public IndexedBoard(CellValues pieceIndexes,
                        CellValues orderIndexes,
                        Key<TYPE> pieceType,
                        int nextOrder) {
        this.pieceIndexes = pieceIndexes;
        this.orderIndexes = orderIndexes;
        this.pieceType = pieceType;
        this.nextOrder = nextOrder;
    }

    /**
     * Replaces the type of a piece already on the board; the cell must be occupied, and its
     * placement order stays as it was.
     */
    public void set(Coordinate location, PieceType type) {
        Cell cell = (Cell) location;
        Preconditions.checkArgument(!isEmpty(cell));
        int index = ((IndexedPieceType) type).getIndex();
        pieceIndexes.set(cell, index);
    }

    /**
     * Keeps nextOrder, so after three puts here, a piece put on the copy gets order 3, just as it
     * would on this board.
     */
    public IndexedBoard<TYPE> copy() {
        return new IndexedBoard<>(
                new CellValues(pieceIndexes),
                new CellValues(orderIndexes),
                pieceType, nextOrder);
    }

    public int getPieceIndex(Coordinate coordinate) {
        Cell cell = (Cell) coordinate;
        return orderIndexes.get(cell);
    }

    /**
     * Returns null for an empty cell, otherwise the type that pieceType gives for the stored
     * index.
     */
    public PieceType get(Coordinate coordinate) {
        Cell cell = (Cell) coordinate;
        int index = pieceIndexes.get(cell);
        return index == -1
                ? null
                : pieceType.get(index);
    }

    /**
     * Requires an empty cell, else IllegalArgumentException, and records both the piece index and
     * a new order.
     */
    public void put(Coordinate location, PieceType type) {
        Cell cell = (Cell) location;
        Preconditions.checkArgument(isEmpty(cell));
        int index = ((IndexedPieceType) type).getIndex();
        pieceIndexes.set(cell, index);
        // Post-increment: the piece takes the current value, e.g. 0 for the first put, and the
        // next put gets 1.
        orderIndexes.set(cell, nextOrder++);
    }

    // order assigned to the next piece put on the board

    public int nextOrder = 0;

    /**
     * Only pieceIndexes decides emptiness; orderIndexes is not consulted.
     */
    public boolean isEmpty(Cell cell) {
        return pieceIndexes.get(cell) == -1;
    }

    public boolean isEmptyAt(Coordinate position) {
        return isEmpty((Cell) position);
    }

    /**
     * Moves a piece together with its placement order and leaves nextOrder untouched; from equal
     * to to always fails one of the two checks.
     */
    public void move(Coordinate from, Coordinate to) {
        Cell fromCell = (Cell) from;
        Cell toCell = (Cell) to;
        // Both checks run before any write, so a rejected move leaves the board unchanged.
        Preconditions.checkArgument(isEmpty(toCell));
        Preconditions.checkArgument(!isEmpty(fromCell));
        // Writes the target before clearing the source; clearing first would copy -1 instead of
        // the piece.
        pieceIndexes.set(toCell, pieceIndexes.get(fromCell));
        orderIndexes.set(toCell, orderIndexes.get(fromCell));
        pieceIndexes.set(fromCell, -1);
        orderIndexes.set(fromCell, -1);
    }

    /**
     * Clears both grids; nextOrder is not lowered, so after put A (0), put B (1) and removing A,
     * the next put still gets order 2.
     */
    public void remove(Coordinate location) {
        Cell cell = (Cell) location;
        Preconditions.checkArgument(!isEmpty(cell));
        pieceIndexes.set(cell, -1);
        orderIndexes.set(cell, -1);
    }
}
