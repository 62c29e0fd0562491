/*
 * Returns the RejectAll<Card> deck from its provider unchanged, after a not-null check that uses
 * the Provides message.
 */
package app.di;

import e.g.cards.Card;
import app.ui.texture.RejectAll;
import app.util.Preconditions;

import dagger.internal.Factory;

public final class DeckProvider implements Factory {
    public final javax.inject.Provider<RejectAll<Card>> deckSupplier;
    public final SolitaireModule module;

    public DeckProvider(SolitaireModule solitaireModule, javax.inject.Provider<RejectAll<Card>> provider) {
        this.module = solitaireModule;
        this.deckSupplier = provider;
    }

    @Override
    public Object get() {
        SolitaireModule solitaireModule = this.module;
        // The raw RejectAll cast drops the Card type argument. The provider is queried before the
        // module is checked, and a null module ends in NullPointerException.
        RejectAll rejectAll = (RejectAll) this.deckSupplier.get();
        if (solitaireModule != null) {
            Preconditions.checkNotNull(rejectAll, "Cannot return null from a non-@Nullable @Provides method");
            return rejectAll;
        }
        throw null;
    }
}
