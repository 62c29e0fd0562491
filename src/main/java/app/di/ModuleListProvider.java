/*
 * Factory for move sources. Each get call builds a new NullMoveSource of SolitairePieceMove, so no
 * two consumers share one; the null check then runs on that new object.
 */
package app.di;

import app.game.session.NullMoveSource;
import app.solitaire.ui.util.Preconditions;

import com.rensalix.serializable.solitaire.SolitairePieceMove;

import dagger.internal.Factory;

public final class ModuleListProvider implements Factory<NullMoveSource<SolitairePieceMove>> {
    public final ProviderModule module;

    public ModuleListProvider(ProviderModule module) {
        this.module = module;
    }

    @Override
    public NullMoveSource<SolitairePieceMove> get() {
        NullMoveSource<SolitairePieceMove> moveSource = new NullMoveSource<>();
        Preconditions.checkNotNull(moveSource, "Cannot return null from a non-@Nullable @Provides method");
        return moveSource;
    }
}
