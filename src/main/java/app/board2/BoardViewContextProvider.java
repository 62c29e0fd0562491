/*
 * Dagger factory that assembles a BoardView.BoardViewContext from six injected providers. Each
 * call to get asks every provider for a value once and builds a new context, so whether
 * collaborators are shared between contexts depends on how those providers are scoped. The raw
 * Factory type makes get return Object, so callers must cast the result to the context type.
 */
package app.board2;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.serializable.tile.Cell;

import app.events.EventBus;
import app.events.GameEvent;
import app.geometry2.BoardStateFactory;
import logging.LogConfig;
import app.game.move.CoordinateMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BoardViewContextProvider implements Factory
{
    public final Provider<LogConfig> sourceProvider;
    public final Provider<AssetManager> assetsProvider;
    public final Provider<Board.Offset> styleProvider;
    public final Provider<BoardStateFactory> layoutFactoryProvider;
    public final Provider<EventBus<GameEvent>> eventBusProvider;
    public final Provider<CoordinateMapper<Cell>> neighboursProvider;

    public BoardViewContextProvider(Provider<LogConfig> sourceProvider,
                                    Provider<AssetManager> assetsProvider,
                                    Provider<Board.Offset> styleProvider,
                                    Provider<BoardStateFactory> layoutFactoryProvider,
                                    Provider<EventBus<GameEvent>> eventBusProvider,
                                    Provider<CoordinateMapper<Cell>> neighboursProvider)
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
        // Argument order matches the BoardViewContext constructor: logging, assets, style, layout
        // factory, event bus, then the neighbour mapper.
        return new BoardView.BoardViewContext(
                sourceProvider.get(), assetsProvider.get(), styleProvider.get(),
                layoutFactoryProvider.get(), eventBusProvider.get(), neighboursProvider.get());
    }
}
