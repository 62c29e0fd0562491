/*
 * Dagger factory that returns the CardImageNamer from its provider unchanged, after a not-null
 * check.
 */
package app.di;

import e.g.cards.CardImageNamer;
import app.util.Preconditions;

import dagger.internal.Factory;

public final class StateProvider implements Factory {
    public final javax.inject.Provider<CardImageNamer> stateSupplier;
    public final SolitaireModule module;

    public StateProvider(SolitaireModule solitaireModule, javax.inject.Provider<CardImageNamer> provider) {
        this.module = solitaireModule;
        this.stateSupplier = provider;
    }

    @Override
    public Object get() {
        SolitaireModule solitaireModule = this.module;
        // The namer is resolved first. A null module then throws NullPointerException, whatever
        // the provider returned.
        CardImageNamer cardImageNamer = (CardImageNamer) this.stateSupplier.get();
        if (solitaireModule != null) {
            Preconditions.checkNotNull(cardImageNamer, "Cannot return null from a non-@Nullable @Provides method");
            return cardImageNamer;
        }
        throw null;
    }
}
