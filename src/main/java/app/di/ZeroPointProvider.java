/*
 * Provides a Board.Offset of (0, 0), created afresh on each get call, when the module is present.
 */
package app.di;

import app.util.Preconditions;
import app.board2.Board;

import dagger.internal.Factory;

public final class ZeroPointProvider implements Factory {
    public final SolitaireModule module;

    public ZeroPointProvider(SolitaireModule solitaireModule) {
        this.module = solitaireModule;
    }

    @Override
    public Object get() {
        if (this.module != null) {
            // Each call allocates a new offset, so only a null module makes get throw
            // NullPointerException.
            Board.Offset offset = new Board.Offset(0.0f, 0.0f);
            Preconditions.checkNotNull(offset, "Cannot return null from a non-@Nullable @Provides method");
            return offset;
        }
        throw null;
    }
}
