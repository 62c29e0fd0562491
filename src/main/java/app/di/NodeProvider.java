package app.di;

import app.util.Preconditions;

import f.b.c_2;

/**
 * Returns the injected SolitaireGame as it is.
 */
public final class NodeProvider implements c_2 {
    public final j.a.Provider<SolitaireGame> nodeSupplier;
    public final SolitaireModule module;

    public NodeProvider(SolitaireModule solitaireModule, j.a.Provider<SolitaireGame> provider) {
        this.module = solitaireModule;
        this.nodeSupplier = provider;
    }

    @Override
    public Object get() {
        SolitaireModule solitaireModule = this.module;
        // The game is resolved before the module check, so its provider runs even when this call
        // then throws.
        SolitaireGame solitaireGame = (SolitaireGame) this.nodeSupplier.get();
        if (solitaireModule != null) {
            Preconditions.checkNotNull(solitaireGame, "Cannot return null from a non-@Nullable @Provides method");
            return solitaireGame;
        }
        throw null;
    }
}
