/*
 * Builds a MoveController on each get() call by resolving the injected providers and passing the
 * results in the controller's constructor order. All but one provider are resolved inside get().
 * The board listener provider is handed over as is, so the controller asks it for a listener only
 * when it submits a selection. The field gameIdsSource supplies the TimerState and sessions
 * supplies the PlayerInfo. The argument order, not the field names, decides which value lands
 * where.
 */
package app.game.move;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;

import app.board.orientation.BoardFlipper;
import app.events.EventBus;
import app.events.GameEvent;
import app.game.state.Renderer;
import app.game.state.Renderable;
import app.game.state.TileCache;
import app.model.MoveHandler;
import app.model.PlayerInfo;
import app.model.TimerState;
import app.task.Task;

import dagger.internal.Factory;

import game.events.BoardEventListener;

import logging.LogConfig;

public final class MoveControllerFactory<MOVE extends PieceMove, RENDER extends Renderable> implements
                                                                                    Factory
{
    // constructor params
    public final javax.inject.Provider<LogConfig> loggers;

    public final javax.inject.Provider<TimerState> gameIdsSource;

    public final javax.inject.Provider<Renderer<RENDER>> renderers;

    public final javax.inject.Provider<Task<Cell>> cellInputs;

    public final javax.inject.Provider<EventBus<GameEvent>> rules;

    public final javax.inject.Provider<BoardFlipper> orientations;

    public final javax.inject.Provider<BoardEventListener<Cell>> agents;

    public final javax.inject.Provider<PlayerInfo> sessions;

    public final javax.inject.Provider<TileCache<Cell>> highlightSets;

    public final javax.inject.Provider<PieceSelector<MOVE>> selectors;

    public final javax.inject.Provider<MoveHandler<MOVE>> movers;

    /**
     * The parameter order mirrors MoveController's constructor, although the field declarations
     * list agents before sessions.
     */
    public MoveControllerFactory(javax.inject.Provider<LogConfig> loggers,
                                 javax.inject.Provider<TimerState> gameIdsSource,
                                 javax.inject.Provider<Renderer<RENDER>> renderers,
                                 javax.inject.Provider<Task<Cell>> cellInputs,
                                 javax.inject.Provider<EventBus<GameEvent>> rules,
                                 javax.inject.Provider<BoardFlipper> orientations,
                                 javax.inject.Provider<PlayerInfo> sessions,
                                 javax.inject.Provider<TileCache<Cell>> highlightSets,
                                 javax.inject.Provider<BoardEventListener<Cell>> agents,
                                 javax.inject.Provider<PieceSelector<MOVE>> selectors,
                                 javax.inject.Provider<MoveHandler<MOVE>> movers)
    {
        this.loggers = loggers;
        this.gameIdsSource = gameIdsSource;
        this.renderers = renderers;
        this.cellInputs = cellInputs;
        this.rules = rules;
        this.orientations = orientations;
        this.sessions = sessions;
        this.highlightSets = highlightSets;
        this.agents = agents;
        this.selectors = selectors;
        this.movers = movers;
    }

    @Override
    public MoveController<MOVE, RENDER> get()
    {
        LogConfig p1 = loggers.get();
        TimerState p2 = gameIdsSource.get();
        Renderer<RENDER> p3 = renderers.get();
        Task<Cell> p4 = cellInputs.get();
        EventBus<GameEvent> p5 = rules.get();
        BoardFlipper p6 = orientations.get();
        PlayerInfo p7 = sessions.get();
        TileCache<Cell> p8 = highlightSets.get();
        // The provider itself is passed, not its result, because MoveController takes a Provider
        // and calls get() only inside submitSelection.
        javax.inject.Provider<BoardEventListener<Cell>> p9 = agents;
        PieceSelector<MOVE> p10 = selectors.get();
        MoveHandler<MOVE> p11 = movers.get();

        // Each pN is the Nth constructor argument. p5, the event bus, fills the controller's rules
        // parameter. A change to the controller's parameter list needs matching changes to the
        // fields, the constructor and this call.
        return new MoveController<>(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11);
    }
}
