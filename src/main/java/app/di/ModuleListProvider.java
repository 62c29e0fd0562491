package app.di;

import app.game.session.NullMoveSource;
import app.solitaire.ui.util.Preconditions;

import com.rensalix.serializable.side.GameSide;

import dagger.internal.Factory;

public final class ModuleListProvider implements Factory<NullMoveSource<GameSide>> {
    public final ProviderModule module;

    public ModuleListProvider(ProviderModule module) {
        this.module = module;
    }

    @Override
    public NullMoveSource<GameSide> get() {
        NullMoveSource<GameSide> moveSource = new NullMoveSource<>();
        Preconditions.checkNotNull(moveSource, "Cannot return null from a non-@Nullable @Provides method");
        return moveSource;
    }
}
