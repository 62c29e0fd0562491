/*
 * Finds the next cell a move may land on, reading the board from the model's current selection. A
 * cell is a landing spot if it is in the left half of the top row, is the corner cell, or holds a
 * face-up card. Vertical moves and moves from the top row step cell by cell. A sideways move from
 * a lower row probes the next column, then below it, then above it.
 */
package app.di;

import e.g.cards.Card;
import app.game.move.CoordinateMapper;

import board.IndexedBoard;

import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import geometry.Direction;
import geometry.Offset;

public class CellFinder implements CoordinateMapper<Cell> {
    public final BoardModel board;

    public CellFinder(BoardModel board) {
        this.board = board;
    }

    /**
     * Position rules are checked before the board is read. A cell with no piece (null) is not a
     * landing spot.
     */
    @Override
    public boolean isLanding(Cell pos) {
        if (CellUtils.isTopRowLeftHalf(pos)) {
            return true;
        }
        if (pos.equals(CellUtils.cornerCell())) {
            return true;
        }
        final IndexedBoard world0 = board.getSelection();
        final Card carta = (Card) world0.get(pos);
        return carta != null && !carta.isBack();
    }

    @Override
    public Cell findNextCell(Cell pos, Direction direction) {
        final IndexedBoard world0 = board.getSelection();
        final Dimension w0 = world0.pieceIndexes.dimension;
        // The stepping loop takes every vertical move and every move that starts outside the rows
        // below the top. Sideways moves from lower rows go to the probing code below.
        if ((direction == Direction.UP || direction == Direction.DOWN) || !CellUtils.isBelowTopRow(pos)) {
            Cell current = pos;
            do {
                Offset step;
                if (direction == Direction.UP || direction == Direction.DOWN) {
                    // UP and DOWN step against their own offset
                    Offset opposite = direction.offset;
                    // Both parts are negated, so an offset of (r, c) becomes a step of (-r, -c).
                    step = Offset.of(-opposite.row, -opposite.column);
                } else {
                    step = direction.offset;
                }
                current = current.apply(step);
                // Leaving the board ends the walk. An UP walk that started below the top row falls
                // back to the corner cell. Every other walk yields null.
                if (!w0.isValid(current)) {
                    if (direction == Direction.UP &&
                            CellUtils.isBelowTopRow(pos)) {
                        return CellUtils.cornerCell();
                    }
                    return null;
                }
            } while (!isLanding(current));
            return current;
        }

        // Try the adjacent cell first. If it is not a landing spot, the search goes down from it,
        // then up, then one more column in the same direction. Each recursion moves one column
        // further, so it ends at the board edge.
        Cell result = pos.apply(direction);
        if (!w0.isValid(result)) {
            return null;
        }
        if (isLanding(result)) {
            return result;
        }
        Cell below = findNextCell(result, Direction.DOWN);
        if (below != null) {
            return below;
        }
        Cell above = findNextCell(result, Direction.UP);
        if (above != null) {
            return above;
        }
        return findNextCell(result, direction);
    }
}
