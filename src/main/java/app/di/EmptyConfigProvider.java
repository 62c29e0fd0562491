/*
 * Provides a new PieceSpec on each call, built from three null arguments and false.
 */
package app.di;

import board.PieceSpec;
import app.util.Preconditions;

import dagger.internal.Factory;

public final class EmptyConfigProvider implements Factory {
    public final SolitaireModule module;

    public EmptyConfigProvider(SolitaireModule solitaireModule) {
        this.module = solitaireModule;
    }

    @Override
    public Object get() {
        if (this.module != null) {
            // The object is freshly allocated, so the not-null check cannot fail; only a null
            // module makes get throw.
            PieceSpec pieceSpec = new PieceSpec(null, null, null, false);
            Preconditions.checkNotNull(pieceSpec, "Cannot return null from a non-@Nullable @Provides method");
            return pieceSpec;
        }
        throw null;
    }
}
