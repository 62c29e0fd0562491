/*
 * Builds a BoardFlipper on each get() call by pulling the settings holder, the dimension holder
 * and the flip configuration from their providers and passing them to BoardFlipper's constructor.
 * The providers are asked again on every call, so their own scoping decides whether flippers share
 * holders.
 */
package app.board.orientation;

import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import app.model.DimensionHolder;
import app.model.SettingsHolder;

import dagger.internal.Factory;

public final class BoardFlipperFactory implements Factory
{
    // constructor params
    public final javax.inject.Provider<BoardFlipper.FlipConfig> flipConfigSource;

    public final javax.inject.Provider<DimensionHolder<Cell, Dimension>> dimensionProviderSource;

    public final javax.inject.Provider<SettingsHolder> settingsProviderSource;

    /**
     * The parameter order (settings, dimensions, config) is the reverse of the field declarations;
     * callers must follow this order.
     */
    public BoardFlipperFactory(javax.inject.Provider<SettingsHolder> settingsProviderSource,
                               javax.inject.Provider<DimensionHolder<Cell, Dimension>> dimensionProviderSource,
                               javax.inject.Provider<BoardFlipper.FlipConfig> flipConfigSource)
    {
        this.settingsProviderSource = settingsProviderSource;
        this.dimensionProviderSource = dimensionProviderSource;
        this.flipConfigSource = flipConfigSource;
    }

    @Override
    public BoardFlipper get()
    {
        SettingsHolder p1 = settingsProviderSource.get();
        DimensionHolder<Cell, Dimension> p2 = dimensionProviderSource.get();
        BoardFlipper.FlipConfig p3 = flipConfigSource.get();
        // Arguments go in BoardFlipper's constructor order: settings, dimensions, then flip
        // config.
        return new BoardFlipper(p1, p2, p3);
    }
}
