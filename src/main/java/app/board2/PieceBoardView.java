/*
 * Draws piece images over the board in a non-touchable group, sizing each by a per-piece scale and
 * placing it at the centre of the cell the flipper maps it to. The constructor computes the layout
 * from the group's current size, then positions whatever pieceCache holds; sizeChanged repeats
 * both steps on every resize. updateLayout must run before layoutAll or layoutActor, because both
 * read the CellLayout cast of layout.
 */
package app.board2;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import app.di.CellLayout;
import app.geometry2.BoardState;
import app.geometry2.BoardStateFactory;
import app.geometry2.Size;
import app.grid.CellGrid;
import app.board.orientation.BoardFlipper;
import game.placement.PieceType;
import app.ui.texture.TexturedImage;
import e.f.b.c.d.n.v.f_2;

import java.util.HashMap;
import java.util.Map;

public final class PieceBoardView<TYPE extends PieceType> extends Group
{
    public static class PieceBoardViewContext<TYPE extends PieceType>
    {
        public final TexturedImage.Dependencies<TYPE> pieceFactory;
        public final BoardFlipper cellMapper;
        public final Board.Offset styleConfig;
        public final CellScaler<TYPE> scaler;
        public final BoardStateFactory layoutFactory;

        public PieceBoardViewContext(TexturedImage.Dependencies<TYPE> pieceFactory, BoardFlipper cellMapper,
                                     Board.Offset styleConfig, CellScaler<TYPE> scaler, BoardStateFactory layoutFactory)
        {
            this.pieceFactory = pieceFactory;
            this.cellMapper = cellMapper;
            this.styleConfig = styleConfig;
            this.scaler = scaler;
            this.layoutFactory = layoutFactory;
        }
    }

    public final PieceBoardViewContext<TYPE> context;

    public Dimension dimension;
    public BoardState layout;
    /**
     * Pieces keyed by board cell; cells with no entry are skipped during layout.
     */
    public CellGrid<TexturedImage<TYPE>> pieceCache;

    public final Map<Integer, TexturedImage<TYPE>> pieces = new HashMap<>();

    public PieceBoardView(PieceBoardViewContext<TYPE> context, Dimension dimension, PieceBoardListener listener)
    {
        this.context = context;
        this.pieces.clear();
        this.clearChildren();

        this.dimension = dimension;
        this.pieceCache = new CellGrid<>(dimension);

        updateLayout();
        layoutAll();
        // Touchable.disabled stops the group and its children from receiving touch input, so
        // touches reach the actors beneath it.
        setTouchable(Touchable.disabled);
    }

    public final void layoutAll()
    {
        final Size cellSize = ((CellLayout) layout).cellSize;
        for (Cell cell : this.dimension)
        {
            TexturedImage<TYPE> pieceActor = pieceCache.get(cell);
            if (pieceActor != null)
            {
                layoutActor(cell, pieceActor, cellSize);
            }
        }
    }

    public final void updateLayout()
    {
        this.layout = context.layoutFactory.createState(
                dimension,
                context.styleConfig.origin,
                new Size(getWidth(), getHeight()));
    }

    public final void layoutActor(Cell cell, TexturedImage<TYPE> pieceActor, Size cellSize)
    {
        // Example: an 80x80 cell with a scale of 0.5 gives a 40x40 piece, still centred on its
        // cell.
        float scale = context.scaler.measure(pieceActor.item);
        pieceActor.setSize(cellSize.width * scale, cellSize.height * scale);
        // The position comes from the flipped cell while the piece is looked up by the original
        // cell, so flipping the board moves pieces without re-keying pieceCache.
        Cell flippedCell = context.cellMapper.flipCell(cell);
        f_2.centerOn(pieceActor, ((CellLayout) layout).cellCenter(flippedCell));
    }

    @Override
    public void sizeChanged()
    {
        super.sizeChanged();
        updateLayout();
        layoutAll();
    }
}
