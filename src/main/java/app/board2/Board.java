/*
 * Displays a rectangular cell board as a scene2d group and converts between local points and
 * cells. The constructor stacks the child actors and builds a layout through the injected state
 * factory. sizeChanged resizes every child and rebuilds that layout, so toCoordinate and toCell
 * work from the latest size. setBoard fills the piece layer from a board model, keying each piece
 * actor by its piece index, and the animation helpers look actors up by that same index.
 * BoardParams carries the shared dependencies and, acting as the factory, retextures grid squares
 * after building a board.
 */
package app.board2;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.serializable.tile.DimensionType;

import e.f.b.c.d.n.v.f_2;
import app.di.CellLayout;
import app.di.CellUtils;
import app.board.orientation.BoardFlipper;
import util.function.ValueSupplier;
import game.board.Indicator;
import app.flow.ActionStep;
import app.flow.Step;
import app.events.BoardResizedEvent;
import app.events.EventBus;
import app.events.GameEvent;
import app.selector.BorderFactory;
import app.selector.CornerFrame;
import app.selector.HighlightStyle;
import geometry.CellFraction;
import geometry.DimensionFraction;
import app.geometry2.BoardState;
import app.geometry2.BoardStateFactory;
import app.geometry2.Point;
import app.geometry2.Size;
import app.grid.CellGrid;
import app.ui.texture.TexturedImage;
import app.solitaire.ui.base.Preconditions;
import board.BoardGrid;
import board.IndexedBoard;
import board.Placement;
import board.PieceSpec;
import game.placement.PieceType;
import logging.ConsoleLogger;
import logging.LogConfig;
import logging.Logger2;
import e.g.scaling.FloatScaler;

import java.util.List;
import java.util.Map;

/** Board actor for rectangular boards addressed by {@link Cell}s. */
public final class Board<TYPE extends PieceType> extends BoardActor<TYPE, Cell, Dimension> {
  
  public final BoardParams<TYPE> params;
  
  public final Logger2 logger;
  
  /**
   * Not final; rebuildLayout and the bounds checks in toCoordinate read it, and the layout
   * reflects a new value only after rebuildLayout runs.
   */
  public Dimension dimension;
  
  /** Layout for the current size; rebuilt whenever the size changes. */
  public BoardState layout;
  
  /**
   * Holds the label image, the square grid, or null when there is no label and the grid is not
   * visible.
   */
  public final Actor backgroundActor;
  
  /**
   * Set only when spec.label and spec.tooltip are both non-null.
   */
  public final Actor frontActor;
  
  public final PieceBoardView<TYPE> cellLayer;
  
  /**
   * Added after every other child, so it draws on top of them.
   */
  public final BoardView highlight;
  
  /**
   * Non-null only when placement.hidden is set; sizeChanged places it partly outside the board's
   * own bounds.
   */
  public final Actor overlay;
  
  /**
   * Null when a label background is used or spec.visible is false; BoardParams.create skips
   * retexturing in that case.
   */
  public final SquareBoardView grid;
  
  public final Group contentGroup;
  
  @SuppressWarnings("ConstantConditions") public Board(
          final BoardParams<TYPE> params,
          final Dimension dimension,
          final BoardFront frontView) {
    this.params = params;
    this.logger = params.logConfig.getLogger(Board.class);
    
    this.dimension = dimension;
    // A group draws its children in insertion order, so the addActor calls below fix the stacking:
    // content group, overlay, background, piece layer, front, then highlight.
    this.contentGroup = new Group();
    contentGroup.setTouchable(Touchable.disabled);
    addActor(contentGroup);
    // a background texture replaces the square grid
    if (params.spec.label != null) {
      this.backgroundActor =
              new Image(f_2.loadAsset(logger, params.assets, params.spec.label, Texture.class));
      grid = null;
      if (params.spec.tooltip != null) {
        this.frontActor = new BoardFront(this,
                f_2.loadAsset(logger,
                        params.assets,
                        params.spec.tooltip,
                        Texture.class), params);
      } else {
        this.frontActor = null;
      }
    } else {
      frontActor = null;
      final SquareBoardView.SquareBoardViewContext context = params.squareContext;
      // null when the grid is not visible
      this.grid = params.spec.visible ? new SquareBoardView(context, dimension) : null;
      this.backgroundActor = this.grid;
    }
    // A locked hidden placement gets a corner frame sized by placement.row; otherwise it gets a
    // highlight style built from placement.column and placement.rotation.
    if (params.placement.hidden) {
      if (params.placement.locked) {
        final BorderFactory borderFactory = params.borderFactory;
        final AssetManager manager = borderFactory.assetProvider.get();
        BorderFactory.checkNotNull(manager, 1);
        final LogConfig logConfig = borderFactory.containerProvider.get();
        BorderFactory.checkNotNull(logConfig, 2);
        final CornerFrame frame = new CornerFrame(manager, logConfig, params.placement.row);
        frame.normal = false;
        frame.applyTheme();
        frame.setTouchable(Touchable.disabled);
        this.overlay = frame;
      } else {
        this.overlay = new HighlightStyle(
                params.placement.column,
                f_2.argbColor(params.placement.rotation));
        overlay.setTouchable(Touchable.disabled);
      }
      addActor(overlay);
    } else {
      overlay = null;
    }
    if (backgroundActor != null) addActor(backgroundActor);
    addActor(cellLayer = new PieceBoardView<>(params.pieceContext, dimension, null));
    if (frontActor != null) addActor(frontActor);
    addListener(new BoardTouchListener(this));
    // Built from whatever size the actor has at this point; sizeChanged builds it again once
    // bounds are assigned.
    rebuildLayout();
    addActor(highlight = new BoardView(params.context, dimension));
  }
  
  /**
   * Hit-tests the point against each candidate cell's rectangle, centred on cellCenter and sized
   * by cellSize, then snaps and bounds-checks the result, returning null off the board. layout
   * must be a CellLayout or the cast throws.
   */
  @Override public Coordinate toCoordinate(final Point point) {
    final CellLayout cellLayout = (CellLayout) layout;
    final float x = point.posX;
    final float y = point.posY;
    final List<Cell> cells = cellLayout.cells;
    final Size cellSize = cellLayout.cellSize;
    CellFraction fraction = null;
    for (Cell cell : cells) {
      // Empty cells are skipped and cannot be hit, but for an empty foundation or pile's first cell.
      if (cellLayout.isEmptyCell(cell) && cell.getRow() != 1 && !CellUtils.isTopRowLeftHalf(cell)) {
        continue;
      }
      final Point center = cellLayout.cellCenter(cell);
      final float left = center.posX - cellSize.width / 2.0f;
      final float bottom = center.posY - cellSize.height / 2.0f;
      // Edges are inclusive, so a point on a border shared by two cells goes to whichever comes
      // first in the cell list.
      if (left <= x && x <= left + cellSize.width && bottom <= y && y <= bottom + cellSize.height) {
        fraction = new CellFraction(cell.getRow(), cell.getColumn());
        break;
      }
    }
    // With no hit, row and column -1 floor to -1, which lies outside both snap windows, so the
    // bounds check fails and null is returned.
    if (fraction == null) {
      fraction = new CellFraction(-1.0f, -1.0f);
    }
    final float row = fraction.row;
    final float column = fraction.column;
    int rowIndex = (int) Math.floor(row);
    int columnIndex = (int) Math.floor(column);
    // points just outside the board snap to the nearest edge cell
    if (row >= dimension.getNumberOfRows() && row <= dimension.getNumberOfRows() + 0.4f) {
      rowIndex = dimension.getNumberOfRows() - 1;
    } else if (-0.4f <= row && row <= 0.0f) {
      rowIndex = 0;
    }
    if (column >= dimension.getNumberOfColumns() && column <= dimension.getNumberOfColumns() + 0.4f) {
      columnIndex = dimension.getNumberOfColumns() - 1;
    } else if (-0.4f <= column && column <= 0.0f) {
      columnIndex = 0;
    }
    final Cell cell = Cell.of(rowIndex, columnIndex);
    final boolean onBoard = cell.getRow() >= 0 && cell.getRow() < dimension.getNumberOfRows()
            && cell.getColumn() >= 0 && cell.getColumn() < dimension.getNumberOfColumns();
    return onBoard ? cell : null;
  }
  
  /**
   * Returns the same layout centre that toCoordinate hit-tests around; createMoveAnimation uses it
   * as a move target.
   */
  @Override public Point toCell(final Cell cell) {
    return ((CellLayout) layout).cellCenter(cell);
  }
  
  /**
   * A null board is ignored; otherwise the layer, its cell cache and its index map are emptied and
   * one non-touchable actor is made per occupied cell. board must be an IndexedBoard or the cast
   * throws.
   */
  @Override public void setBoard(final BoardGrid<TYPE, Cell, Dimension> board) {
    if (board == null) {
      return;
    }
    Preconditions.checkState();
    final PieceBoardView<TYPE> layer = cellLayer;
    layer.clear();
    final CellGrid<TexturedImage<TYPE>> pieceGrid = layer.pieceCache;
    // Every slot is reset to null so cells that are now empty keep no stale actor.
    final int size = pieceGrid.dimension.getSize();
    for (int i = 0; i < size; i++) {
      pieceGrid.cells.set(i, null);
    }
    layer.pieces.clear();
    for (Cell cell : layer.dimension) {
      final IndexedBoard indexed = (IndexedBoard) board;
      if (!indexed.isEmpty(cell)) {
        final PieceType piece = indexed.get(cell);
        final Actor actor = new TexturedImage<>(layer.context.pieceFactory, piece);
        ((CellGrid) layer.pieceCache).set(cell, actor);
        actor.setTouchable(Touchable.disabled);
        final int id = indexed.getPieceIndex(cell);
        ((Map) layer.pieces).put(id, actor);
        layer.addActor(actor);
      }
    }
    layer.layoutAll();
  }
  
  public Size getBoardSize() {
    return ((CellLayout) layout).cellSize;
  }
  
  @Override public float getMaxZoom() {
    return params.indicator.getScale();
  }
  
  @Override public float getClipPaddingY() {
    // Equals the overlay's outward margin, or 0 when there is no overlay.
    return overlay != null ? params.placement.row : 0;
  }
  
  @Override public float getClipPaddingX() {
    return this.getX() + 20;
  }
  
  /**
   * Resizes every child to the new bounds, rebuilds the layout, lets the superclass react and only
   * then posts BoardResizedEvent, so event listeners already see the new layout.
   */
  @Override public void sizeChanged() {
    ((ConsoleLogger) logger).warn("Size changed %s %s", new Object[] {this.getWidth(), this.getHeight()});
    contentGroup.setBounds(0, 0, this.getWidth(), this.getHeight());
    cellLayer.setBounds(0, 0, this.getWidth(), this.getHeight());
    if (backgroundActor != null) backgroundActor.setBounds(0, 0, this.getWidth(), this.getHeight());
    if (highlight != null) highlight.setBounds(0, 0, this.getWidth(), this.getHeight());
    if (frontActor != null) frontActor.setBounds(0, 0, this.getWidth(), this.getHeight());
    // overlay hangs off the edge of the board
    if (overlay != null) overlay.setBounds(-params.placement.row, -params.placement.row,
            this.getWidth() + params.placement.row * 2,
            this.getHeight() + params.placement.row * 2);
    rebuildLayout();
    super.sizeChanged();
    params.eventBus.post(new BoardResizedEvent());
  }
  
  /**
   * Replaces layout using dimension, the configured origin offset and the current width and
   * height; call it after changing dimension or the size.
   */
  public final void rebuildLayout() {
    this.layout = params.stateFactory.createState(
            dimension,
            params.offset.origin,
            new Size(this.getWidth(), this.getHeight()));
  }
  
  /**
   * getCellActorAt, findActor and getCellActor all read the same index-keyed map that setBoard
   * fills.
   */
  public TexturedImage<TYPE> getCellActorAt(int boardIndex) {
    return cellLayer.pieces.get(boardIndex);
  }
  
  /**
   * Swaps the piece shown by an existing actor; an index with no actor throws
   * NullPointerException.
   */
  public void updateCell(final int boardIndex, final PieceType pieceType) {
    ((TexturedImage) cellLayer.pieces.get(boardIndex)).setItem(pieceType);
  }
  
  /**
   * Sets only the X scale; the Y target is the actor's current Y scale, read when the action
   * supplier runs, so Y stays as it is.
   */
  public Step createScaleAnimation(int boardIndex, double scale, float duration) {
    ValueSupplier<Double> scaleX = () -> scale;
    ValueSupplier<Double> scaleY = () -> scaleYAt(boardIndex);
    ValueSupplier<Actor> actor = () -> findActor(boardIndex);
    ValueSupplier<Action> action = () -> Actions.scaleTo(
            scaleX.get().floatValue(),
            scaleY.get().floatValue(),
            params.scaler.scale(duration));
    String text = "Scale " + boardIndex;
    return new ActionStep(actor, action, text, false);
  }
  
  /**
   * The destination is flipped, then its centre is read from the current layout right away, while
   * actor and action are resolved only when their suppliers are called; a resize in between keeps
   * the old target.
   */
  public Step createMoveAnimation(int boardIndex, Cell dest, float duration, float delay) {
    Cell from = params.flipper.flipCell(dest);
    Point position = toCell(from);
    ValueSupplier<Actor> actor = () -> getCellActor(boardIndex);
    ValueSupplier<Action> action = () -> createMove(actor, position, duration, delay);
    String text = "Moving " + boardIndex + " to " + dest;
    return new ActionStep(actor, action, text, false);
  }
  
  public Actor findActor(final int boardIndex) {
    return cellLayer.pieces.get(boardIndex);
  }
  
  
  public TexturedImage getCellActor(final int boardIndex) {
    return cellLayer.pieces.get(boardIndex);
  }
  
  /**
   * Moves the actor's bottom-left corner so that its centre lands on to. Example: to at (100, 60)
   * with a 40 by 40 actor gives moveTo(80, 40). Both durations pass through the scaler.
   */
  public Action createMove(ValueSupplier<Actor> board, final Point to, float duration, float delay) {
    final Actor board1 = board.get();
    final float moveDuration = params.scaler.scale(duration);
    final Action move = Actions.moveTo(to.posX - board1.getWidth() / 2.0f,
            to.posY - board1.getHeight() / 2.0f,
            moveDuration);
    // A positive delay is appended after the move, lengthening the action; zero or less returns
    // the move alone.
    return delay > 0 ? Actions.sequence(move, Actions.delay(params.scaler.scale(delay))) : move;
  }
  
  public Double scaleYAt(int boardIndex) {
    return (double) cellLayer.pieces.get(boardIndex).getScaleY();
  }
  
  /**
   * Origin offset, in rows and columns, that rebuildLayout hands to the state factory.
   */
  public static final class Offset {
    
    public final DimensionFraction origin;
    
    public Offset(float rows, float columns) {
      this.origin = new DimensionFraction(rows, columns);
    }
  }
  
  public static class BoardParams<TYPE extends PieceType> implements BoardActorFactory {
    
    public final Offset offset;
    
    public final PieceSpec spec;
    
    public final Placement placement;
    
    public final BoardFlipper flipper;
    
    public final BoardStateFactory stateFactory;
    
    public final BorderFactory borderFactory;
    
    public final LogConfig logConfig;
    
    public final FloatScaler scaler;
    
    public final BoardView.BoardViewContext context;
    
    public final PieceBoardView.PieceBoardViewContext<TYPE> pieceContext;
    
    public final AssetManager assets;
    
    public final SquareBoardView.SquareBoardViewContext squareContext;
    
    public final EventBus<GameEvent> eventBus;
    
    public final Indicator indicator;
    
    public BoardParams(
            LogConfig logConfig,
            PieceBoardView.PieceBoardViewContext<TYPE> context,
            BoardFlipper flipper,
            FloatScaler scaler,
            AssetManager assets,
            PieceSpec spec,
            Offset offset,
            SquareBoardView.SquareBoardViewContext gridContext,
            CellScaler<TYPE> cellScaler,
            Placement placement,
            BoardView.BoardViewContext boardViewContext,
            EventBus<GameEvent> eventBus,
            BorderFactory borderFactory,
            Indicator indicator,
            BoardStateFactory stateFactory) {
      this.logConfig = logConfig;
      this.pieceContext = context;
      this.flipper = flipper;
      this.scaler = scaler;
      this.assets = assets;
      this.spec = spec;
      this.offset = offset;
      this.squareContext = gridContext;
      this.placement = placement;
      this.context = boardViewContext;
      this.eventBus = eventBus;
      this.borderFactory = borderFactory;
      this.indicator = indicator;
      this.stateFactory = stateFactory;
    }
    
  
    /**
     * Builds a board for the dimension and, when spec.owner is set, gives each grid square the
     * texture index that spec.owner assigns to its cell.
     */
    @Override public BoardActor create(final DimensionType dimension) {
      final Board<TYPE> created = new Board<TYPE>(this, (Dimension) dimension, null);
      if (spec.owner != null) {
        for (Cell cell : (Dimension) dimension) {
          int textureIndex = spec.owner.indexOf(cell, (Dimension) dimension);
          // only the grid has per-square textures; replace those that differ
          if (created.grid != null && created.grid.squareTextures.values[Preconditions.cellIndex(cell,
                  created.grid.squareTextures.dimension)] != textureIndex) {
            created.grid.squareTextures.values[Preconditions.cellIndex(cell,
                    created.grid.squareTextures.dimension)] = textureIndex;
            f_2.setTexture((Image) created.grid.squares.cells.get(Preconditions.cellIndex(cell,
                    created.grid.squares.dimension)), created.grid.squareTexture(cell));
          }
        }
      }
      return created;
    }
  }
}
