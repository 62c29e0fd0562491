package app.board2;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.serializable.tile.Cell;

import app.events.EventBus;
import app.events.GameEvent;
import app.geometry2.BoardStateFactory;
import logging.LogConfig;
import app.game.move.CoordinateMapper;

import f.b.c_2;

import j.a.a;

/**
 * Provider that builds a BoardViewContext from its six member providers.
 */
public final class BoardViewContextProvider implements c_2
{
    public final a<LogConfig> sourceProvider;
    public final a<AssetManager> assetsProvider;
    public final a<Board.Offset> styleProvider;
    public final a<BoardStateFactory> layoutFactoryProvider;
    public final a<EventBus<GameEvent>> eventBusProvider;
    public final a<CoordinateMapper<Cell>> neighboursProvider;

    public BoardViewContextProvider(a<LogConfig> sourceProvider,
                                    a<AssetManager> assetsProvider,
                                    a<Board.Offset> styleProvider,
                                    a<BoardStateFactory> layoutFactoryProvider,
                                    a<EventBus<GameEvent>> eventBusProvider,
                                    a<CoordinateMapper<Cell>> neighboursProvider)
    {
        this.sourceProvider = sourceProvider;
        this.assetsProvider = assetsProvider;
        this.styleProvider = styleProvider;
        this.layoutFactoryProvider = layoutFactoryProvider;
        this.eventBusProvider = eventBusProvider;
        this.neighboursProvider = neighboursProvider;
    }

    @Override
    public Object get()
    {
        return new BoardView.BoardViewContext(
                sourceProvider.get(), assetsProvider.get(), styleProvider.get(),
                layoutFactoryProvider.get(), eventBusProvider.get(), neighboursProvider.get());
    }
}
