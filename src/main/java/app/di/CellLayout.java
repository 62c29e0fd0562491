/*
 * Maps solitaire cells to pixel centres on a board of a given size. The constructor derives a
 * card-shaped cell size from the board width and lists the cells in use; cellCenter then scales
 * cellPosition's fractional row and column by that size. Below the top row, cards are packed
 * tightly up to the column height that BoardModel reports and spread wider after it. Landscape
 * shrinks cells by 1.7 and stretches column positions by the same factor.
 */
package app.di;

import geometry.CellFraction;
import geometry.DimensionFraction;
import app.geometry2.BoardState;
import app.geometry2.BoardStateFactory;
import app.geometry2.Point;
import app.geometry2.Size;
import logging.LogConfig;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import e.f.b.c.d.n.v.f_2;

import java.util.ArrayList;
import java.util.List;

public class CellLayout implements BoardState {

    public final BoardModel model;
    public final Size boardSize, cellSize;
    public final List<Cell> cells;

    public CellLayout(LogConfig logConfig, BoardModel model, Size boardSize) {
        logConfig.getLogger(CellLayout.class);
        this.model = model;
        this.boardSize = boardSize;

        // A portrait board 700 wide gives cells 100 wide and 145.3125 high (ratio 1.453125);
        // landscape divides both by 1.7, giving about 58.8 by 85.5.
        float width = this.boardSize.width / CellUtils.columnCount();
        float adjustment = f_2.isLandscape() ? 1.7f : 1.0f;

        cellSize = new Size(width / adjustment, 1.453125f * (width / adjustment));

        cells = new ArrayList<>();
        // Adds every tableau cell, rows 19 down to 1 for each of the 7 columns, 133 in all; with
        // the top-row cells added after, the list holds 141.
        for(var col = 1; col <= CellUtils.columnCount(); ++col) {
            var count = CellUtils.rowCount();
            for(var row = count; row >= 1; --row) {
                cells.add(CellUtils.cellAt(col, row));
            }
        }

        // Top row, left slots
        for (int col = 1; col <= CellUtils.bottomRowCount(); ++col) {
            cells.add(CellUtils.firstRowCell(col));
        }

        // Top row, right slots
        for (int row = 1; row <= CellUtils.bottomRowCount() - 1; row++) {
            cells.add(CellUtils.rightColumnCell(row));
        }
        // The corner cell is in the list but isEmptyCell always rejects it.
        cells.add(CellUtils.cornerCell());
    }

    public static CellFraction cellPosition(Cell cell, int maxCards) {
        int row = cell.getRow();
        int col = cell.getColumn();
        float r = row;
        float c = col;

        // Top row: column 7 moves to 6, and columns 4, 5 and 6 compress to 4.3, 4.65 and 5.0;
        // columns 0 to 3 keep their index.
        if(row == 0) {
            r = 0;

            // Special spacing for the top row
            if(col == 7) {
                c = 6;
            } else if(4 <= col && col <= 6) {
                float spaceCompressionFactor = 0.35f;
                c = 5.0f - (6 - col) * spaceCompressionFactor;
            }
        } else {
            // Cards up to maxCards are packed tightly, the rest spread wider
            r = 1.1f;
            // row is first made 0-based. With maxCards 3, row 2 gives 1.2, and row 6 gives 1.1 +
            // 0.3 + 0.6 = 2.0.
            r += (--row < maxCards)? row * 0.1f: maxCards * 0.1f + (row - maxCards) * 0.3f;
        }
        float adjustment = f_2.isLandscape() ? 1.7f : 1.0f;

        return new CellFraction(r, c * adjustment);
    }

    @Override
    public boolean isEmptyCell(Cell cell) {
        return !cell.equals(CellUtils.cornerCell()) && model.isPlayable(cell);
    }

    @Override
    public Point cellCenter(Cell cell) {
        // Cell columns are 0-based, so one is added before asking the model for the column height;
        // top-row cells use 0.
        int numMaxCards = CellUtils.isBelowTopRow(cell)? model.getColumnHeight(cell.getColumn() + 1): 0;

        CellFraction fraction = cellPosition(cell, numMaxCards);

        float r = fraction.row + 0.5f, c = fraction.column + 0.5f;
        // Adding 0.5 reaches the centre, and y is flipped so row 0 sits at the top. A portrait
        // cell of 100 by 145.3125 on a board 1000 high puts cell (0,0) at x 50, y about 927.3.
        return new Point(c * cellSize.width, boardSize.height - r * cellSize.height);
    }

    public static final class Factory implements BoardStateFactory {

        public final BoardModel model;
        public final LogConfig logger;

        public Factory(BoardModel model, LogConfig logger) {
            this.model = model;
            this.logger = logger;
        }

        @Override
        public BoardState createState(Dimension logical, DimensionFraction snapCount, Size boardSize) {
            // Only boardSize, together with the stored model and LogConfig, goes into the new
            // CellLayout.
            return new CellLayout(logger, model, boardSize);
        }
    }
}
