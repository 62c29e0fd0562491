/*
 * Dagger factory that returns the SolitaireGame from its provider, rejecting null with the
 * standard Provides message.
 */
package app.di;

import app.util.Preconditions;

import dagger.internal.Factory;

public final class NodeProvider implements Factory {
    public final javax.inject.Provider<SolitaireGame> nodeSupplier;
    public final SolitaireModule module;

    public NodeProvider(SolitaireModule solitaireModule, javax.inject.Provider<SolitaireGame> provider) {
        this.module = solitaireModule;
        this.nodeSupplier = provider;
    }

    @Override
    public Object get() {
        SolitaireModule solitaireModule = this.module;
        // The game is resolved before the module check, so the provider runs even when a null
        // module then throws NullPointerException.
        SolitaireGame solitaireGame = (SolitaireGame) this.nodeSupplier.get();
        if (solitaireModule != null) {
            Preconditions.checkNotNull(solitaireGame, "Cannot return null from a non-@Nullable @Provides method");
            return solitaireGame;
        }
        throw null;
    }
}
