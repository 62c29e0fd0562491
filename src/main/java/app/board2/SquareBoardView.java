/*
 * Renders the board's background squares: one non-touchable Image per cell, each textured from an
 * asset named after that cell's value and sized and centred from the current layout. rebuild
 * replaces the image grid and the value table together, computes the layout, creates the images
 * and positions them; sizeChanged recomputes the layout and positions on resize. The whole group
 * is also made non-touchable, so it only draws.
 */
package app.board2;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import app.di.CellLayout;
import app.events.EventBus;
import app.events.GameEvent;
import app.geometry2.BoardState;
import app.geometry2.BoardStateFactory;
import app.geometry2.Size;
import app.grid.CellGrid;
import app.grid.CellValues;
import logging.LogConfig;
import logging.Logger2;
import app.solitaire.ui.base.Preconditions;
import e.f.b.c.d.n.v.f_2;

public final class SquareBoardView extends Group
{
    public static class SquareBoardViewContext
    {
        public final LogConfig loggerFactory;
        public final AssetManager assetManager;
        public final Board.Offset styleConfig;
        public final BoardStateFactory layoutFactory;

        public SquareBoardViewContext(LogConfig loggerFactory, AssetManager assetManager, Board.Offset styleConfig,
                                      BoardStateFactory layoutFactory, EventBus<GameEvent> eventBus)
        {
            this.loggerFactory = loggerFactory;
            this.assetManager = assetManager;
            this.styleConfig = styleConfig;
            this.layoutFactory = layoutFactory;
        }
    }

    public final SquareBoardViewContext context;
    public final Logger2 logger;

    public BoardState layout;

    public CellGrid<Image> squares;
    /**
     * Per-cell values that select each square's texture; recreated together with the image grid in
     * rebuild.
     */
    public CellValues squareTextures;

    public Dimension dimension;

    public SquareBoardView(SquareBoardViewContext context, Dimension dimension)
    {
        this.context = context;
        this.logger = context.loggerFactory.getLogger(SquareBoardView.class);

        this.dimension = dimension;

        rebuild(dimension);
        setTouchable(Touchable.disabled);
    }

    /**
     * Builds the asset name from the cell's value, so a value of 2 gives square_2.png, and loads
     * it through the asset manager; the value is read at the cell's flat index in squareTextures.
     */
    public final Texture squareTexture(Cell cell)
    {
        return f_2.loadAsset(logger, context.assetManager, "square_" +
                squareTextures.values[Preconditions.cellIndex(cell, squareTextures.dimension)]+ ".png", Texture.class);
    }

    public final void layoutSquares()
    {
        Size cellSize = ((CellLayout) layout).cellSize;

        for (Cell cell : dimension)
        {
            Actor actor = squares.get(cell);
            if (actor != null)
            {
                actor.setSize(cellSize.width, cellSize.height);
                f_2.centerOn(actor, ((CellLayout) layout).cellCenter(cell));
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

    public void rebuild(Dimension dimension)
    {
        this.clearChildren();
        this.squares = new CellGrid<>(dimension);
        // Must be created before the loop below, because squareTexture reads it for every cell.
        this.squareTextures = new CellValues(dimension);
        // Set before updateLayout, which lays out this.dimension rather than the parameter.
        this.dimension = dimension;

        updateLayout();

        for (Cell cell : dimension)
        {
            // toString is overridden to name the actor by its cell when it is printed.
            Image actor = new Image(squareTexture(cell))
            {
                @Override
                public String toString()
                {
                    return "Square actor: " + cell.toString();
                }
            };
            // Each square is made non-touchable as well as the group.
            actor.setTouchable(Touchable.disabled);
            squares.set(cell, actor);
            addActor(actor);
        }
        layoutSquares();
    }

    @Override
    public void sizeChanged()
    {
        super.sizeChanged();
        updateLayout();
        layoutSquares();
    }
}
