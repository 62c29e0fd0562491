package app.board2;

import com.badlogic.gdx.assets.AssetManager;

import app.events.EventBus;
import app.events.GameEvent;
import app.geometry2.BoardStateFactory;
import logging.LogConfig;

import f.b.c_2;

import j.a.a;

/**
 * Provider that builds a SquareBoardViewContext from its five member providers.
 */
public final class SquareBoardViewContextProvider implements c_2
{
    public final a<LogConfig> sourceProvider;
    public final a<AssetManager> assetsProvider;
    public final a<Board.Offset> styleProvider;
    public final a<BoardStateFactory> layoutFactoryProvider;
    public final a<EventBus<GameEvent>> eventBusProvider;

    public SquareBoardViewContextProvider(a<LogConfig> sourceProvider,
                                          a<AssetManager> assetsProvider,
                                          a<Board.Offset> styleProvider,
                                          a<BoardStateFactory> layoutFactoryProvider,
                                          a<EventBus<GameEvent>> eventBusProvider)
    {
        this.sourceProvider = sourceProvider;
        this.assetsProvider = assetsProvider;
        this.styleProvider = styleProvider;
        this.layoutFactoryProvider = layoutFactoryProvider;
        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public Object get()
    {
        return new SquareBoardView.SquareBoardViewContext(
                sourceProvider.get(), assetsProvider.get(), styleProvider.get(),
                layoutFactoryProvider.get(), eventBusProvider.get());
    }
}
