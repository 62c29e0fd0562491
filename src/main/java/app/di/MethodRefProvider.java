/*
 * Supplies a CellScaler<Card> backed by the static SolitaireModule::provideVisibility method,
 * without using the module instance.
 */
package app.di;

import e.g.cards.Card;
import app.util.Preconditions;
import app.board2.CellScaler;

import dagger.internal.Factory;

public final class MethodRefProvider implements Factory {
    public final SolitaireModule module;

    public MethodRefProvider(SolitaireModule solitaireModule) {
        this.module = solitaireModule;
    }

    @Override
    public Object get() {
        if (this.module != null) {
            // The module serves only as a presence check. A null module makes get throw
            // NullPointerException.
            CellScaler cellScaler = (CellScaler<Card>) SolitaireModule::provideVisibility;
            Preconditions.checkNotNull(cellScaler, "Cannot return null from a non-@Nullable @Provides method");
            return cellScaler;
        }
        throw null;
    }
}
