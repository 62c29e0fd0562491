/*
 * Builds a scene2d group holding one selectable actor per board cell, sizes and centres those
 * actors from a layout computed for the group's current size, and keeps them in step with game
 * events. The constructor calls rebuild, which computes the layout, creates and adds the actors,
 * lays them out and subscribes a focus handler; the constructor then subscribes onEvent. On
 * refresh or move events, onEvent re-lays the actors, shows only the cells the coordinate mapper
 * reports as landing cells and links each shown actor's edges to its neighbours' actors.
 * sizeChanged recomputes the layout and repositions the actors whenever the group is resized.
 */
package app.board2;

import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.Dimension;

import app.di.CellLayout;
import app.di.CellUtils;
import app.events.EventBus;
import app.events.GameEvent;
import app.events.GameEventType;
import app.events.RefreshViewEvent;
import geometry.Direction;
import app.geometry2.BoardState;
import app.geometry2.BoardStateFactory;
import app.geometry2.Size;
import app.grid.CellGrid;
import logging.LogConfig;
import logging.Logger2;
import app.game.move.CoordinateMapper;
import app.selector.SelectorActor;
import app.selector.SelectorView;
import app.solitaire.ui.base.Preconditions;
import e.f.b.c.d.n.v.f_2;

public final class BoardView extends Group
{
    /**
     * Bundles the collaborators a board view uses so they can be injected as one object; every
     * field is final and set once by the constructor.
     */
    public static class BoardViewContext
    {
        public final LogConfig loggerFactory;
        public final AssetManager assetManager;
        public final Board.Offset styleConfig;
        public final BoardStateFactory layoutFactory;
        public final EventBus<GameEvent> eventBus;
        public final CoordinateMapper<Cell> cellNeighbours;

        public BoardViewContext(LogConfig loggerFactory, AssetManager assetManager, Board.Offset styleConfig,
                                BoardStateFactory layoutFactory, EventBus<GameEvent> eventBus, CoordinateMapper<Cell> cellNeighbours)
        {
            this.loggerFactory = loggerFactory;
            this.assetManager = assetManager;
            this.styleConfig = styleConfig;
            this.layoutFactory = layoutFactory;
            this.eventBus = eventBus;
            this.cellNeighbours = cellNeighbours;
        }
    }

    public final BoardViewContext context;
    public final Logger2 logger;

    /**
     * Recomputed by updateLayout; the layout methods cast it to CellLayout, so the factory must
     * return that type or they throw ClassCastException.
     */
    public BoardState layout;

    /**
     * One actor per cell of the current dimension, replaced as a whole by rebuild.
     */
    public CellGrid<SelectorActor<Cell>> cellActors;

    /**
     * Dimension whose cells are iterated by the layout and event passes; rebuild keeps it in step
     * with cellActors.
     */
    public Dimension dimension;

    public BoardView(BoardViewContext context, Dimension dimension)
    {
        this.context = context;
        this.logger = context.loggerFactory.getLogger(BoardView.class);
        this.dimension = dimension;

        // rebuild runs before the subscription below, so onEvent can only be called once the
        // actors exist.
        rebuild(dimension);

        context.eventBus.subscribe(this::onEvent);
    }

    /**
     * Handles only REFRESH_VIEW and MOVE_MADE; any other event type is ignored.
     */
    public void onEvent(GameEvent event)
    {
        if (event.getType() == GameEventType.REFRESH_VIEW ||
            event.getType() == GameEventType.MOVE_MADE)
        {
            layoutActors();

            for (Cell it: dimension)
            {
                SelectorActor<Cell> cellActor = cellActors.get(it);
                if (cellActor != null)
                {
                    // Cells that are not landing cells are hidden and skip the neighbour linking
                    // below.
                    boolean isInside = context.cellNeighbours.isLanding(it);
                    cellActor.setVisible(isInside);

                    if (isInside)
                    {
                        for (Direction direction : Direction.CARDINAL_DIRECTIONS)
                        {
                            // A null neighbour leaves that edge's existing selectors unchanged
                            // rather than clearing them.
                            Cell neighbour = context.cellNeighbours.findNextCell(it, direction);
                            if (neighbour != null)
                            {
                                // The neighbour's actor is looked up by its flat index into
                                // cellActors.cells; Guava's ImmutableList.of throws
                                // NullPointerException if that entry is null.
                                cellActor.state.setSelectors(directionToEdge(direction),
                                        ImmutableList.of(cellActors.cells.get(Preconditions.cellIndex(neighbour, cellActors.dimension))));
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Maps UP, DOWN, RIGHT and LEFT to north, south, east and west; any other direction falls
     * through and returns north.
     */
    private g.a.a.a.a.a_2 directionToEdge(Direction direction)
    {
        g.a.a.a.a.a_2 edge = g.a.a.a.a.a_2.north;
        switch (direction)
        {
            case UP:
                edge = g.a.a.a.a.a_2.north;
                break;
            case DOWN:
                edge = g.a.a.a.a.a_2.south;
                break;
            case RIGHT:
                edge = g.a.a.a.a.a_2.east;
                break;
            case LEFT:
                edge = g.a.a.a.a.a_2.west;
                break;
        }
        return edge;
    }

    /**
     * Only RefreshViewEvent is handled; focus goes to the actor at the event's coordinate when the
     * stage takes it, else to the stock.
     */
    public void onFocusEvent(Dimension dimension, GameEvent event)
    {
        try
        {
            if (!(event instanceof RefreshViewEvent))
            {
                return;
            }

            RefreshViewEvent refreshViewEvent = (RefreshViewEvent) event;
            Coordinate refreshViewCoordinate = refreshViewEvent.coordinate;

            // Find the cell actor matching the event's coordinate
            Actor focusActor = null;
            // If the group is not on a stage, getStage returns null and the first stage call
            // throws, which the catch below logs.
            g.a.a.a.a stage = (g.a.a.a.a) getStage();
            for (Cell it : this.dimension)
            {
                Actor actor = cellActors.get(it);
                // Every cell's actor is passed to stage.I before the match test, not only the
                // matching one.
                stage.I(actor);

                // A match needs the event coordinate to be a Cell equal to the iterated cell; if
                // none matches, focusActor stays null.
                if (refreshViewCoordinate instanceof Cell && Objects.equal(refreshViewCoordinate, it))
                {
                    focusActor = actor;
                }
            }

            // The fallback runs both when no cell matched and when stage.S returns false for the
            // matched actor.
            if (focusActor != null && stage.S(focusActor))
            {
                ((SelectorView) focusActor).getState().active = true;
            }
            else
            {
                // The stock: a cell that always shows.
                Cell firstCell = CellUtils.cornerCell();
                Actor actor1 = cellActors.get(firstCell);
                // Unlike the first branch, the result of stage.S is ignored here and the corner
                // actor is activated regardless.
                stage.S(actor1);
                ((SelectorView) actor1).getState().active = true;
            }
        }
        catch (RuntimeException exception)
        {
            // Any runtime failure, such as a missing actor or a failed cast, is logged as a
            // warning and not rethrown.
            logger.warn("Error setting focus %s", exception.getMessage());
        }
    }

    /**
     * Requires layout to be set, since it reads cellSize from it; cells without an actor are
     * skipped.
     */
    public final void layoutActors()
    {
        final Size cellSize = ((CellLayout) layout).cellSize;

        for (Cell cell : dimension)
        {
            Image actor = cellActors.get(cell);
            if (actor != null)
            {
                actor.setSize(cellSize.width, cellSize.height);
                f_2.centerOn(actor, ((CellLayout) layout).cellCenter(cell));
            }
        }
    }

    public final void updateLayout()
    {
        // Sizes the layout from the group's own width and height, which libGDX leaves at zero
        // until the group is sized, so sizeChanged must replace the layout built during
        // construction.
        this.layout = context.layoutFactory.createState(
                dimension,
                context.styleConfig.origin,
                new Size(getWidth(), getHeight()));
    }

    public void rebuild(Dimension dimension)
    {
        // Drops all existing children so the old actors are not drawn alongside the new ones.
        this.clearChildren();
        this.cellActors = new CellGrid<>(dimension);
        // Assigned before updateLayout, which reads this.dimension rather than the parameter.
        this.dimension = dimension;

        updateLayout();

        for (Cell it : dimension)
        {
            SelectorActor<Cell> actor = new SelectorActor<>(it, context.assetManager);
            this.cellActors.set(it, actor);
            this.addActor(actor);
        }
        layoutActors();
        context.eventBus.subscribe((it) -> onFocusEvent(dimension, it));
    }

    @Override
    public void sizeChanged()
    {
        // The superclass runs first; then the layout is rebuilt for the new size and the actors
        // are moved, otherwise they would keep their old positions.
        super.sizeChanged();
        updateLayout();
        layoutActors();
    }
}
