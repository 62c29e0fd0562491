/*
 * Dagger factory that builds a SquareBoardView.SquareBoardViewContext from five injected
 * providers. Each get call asks every provider once, including the event bus provider, and returns
 * a new context as Object through the raw Factory type, so callers must cast it.
 */
package app.board2;

import com.badlogic.gdx.assets.AssetManager;

import app.events.EventBus;
import app.events.GameEvent;
import app.geometry2.BoardStateFactory;
import logging.LogConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SquareBoardViewContextProvider implements Factory
{
    public final Provider<LogConfig> sourceProvider;
    public final Provider<AssetManager> assetsProvider;
    public final Provider<Board.Offset> styleProvider;
    public final Provider<BoardStateFactory> layoutFactoryProvider;
    public final Provider<EventBus<GameEvent>> eventBusProvider;

    public SquareBoardViewContextProvider(Provider<LogConfig> sourceProvider,
                                          Provider<AssetManager> assetsProvider,
                                          Provider<Board.Offset> styleProvider,
                                          Provider<BoardStateFactory> layoutFactoryProvider,
                                          Provider<EventBus<GameEvent>> eventBusProvider)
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
        // Argument order follows the context constructor: logging, assets, style, layout factory,
        // then the event bus.
        return new SquareBoardView.SquareBoardViewContext(
                sourceProvider.get(), assetsProvider.get(), styleProvider.get(),
                layoutFactoryProvider.get(), eventBusProvider.get());
    }
}
