/*
 * Factory that creates a new BoardFlipper.FlipConfig on every get call, always built with false.
 * Each consumer gets its own instance with the same fixed setting.
 */
package app.di;

import app.board.orientation.BoardFlipper;
import app.solitaire.ui.util.Preconditions;

import dagger.internal.Factory;

public final class ModuleStateProvider implements Factory<BoardFlipper.FlipConfig> {
    public final ProviderModule module;

    public ModuleStateProvider(ProviderModule module) {
        this.module = module;
    }

    @Override
    public BoardFlipper.FlipConfig get() {
        BoardFlipper.FlipConfig config = new BoardFlipper.FlipConfig(false);
        Preconditions.checkNotNull(config, "Cannot return null from a non-@Nullable @Provides method");
        return config;
    }
}
