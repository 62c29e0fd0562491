/*
 * Dagger factory that returns the EmptyItems instance from its provider after a not-null check.
 */
package app.di;

import game.menu.EmptyItems;
import app.util.Preconditions;

import dagger.internal.Factory;

public final class ItemProvider implements Factory {
    public final javax.inject.Provider<EmptyItems> itemSupplier;
    public final SolitaireModule module;

    public ItemProvider(SolitaireModule solitaireModule, javax.inject.Provider<EmptyItems> provider) {
        this.module = solitaireModule;
        this.itemSupplier = provider;
    }

    @Override
    public Object get() {
        SolitaireModule solitaireModule = this.module;
        // The item is fetched before the module is checked. The provider therefore runs even when
        // a null module then makes get throw NullPointerException.
        EmptyItems gameItem = (EmptyItems) this.itemSupplier.get();
        if (solitaireModule != null) {
            Preconditions.checkNotNull(gameItem, "Cannot return null from a non-@Nullable @Provides method");
            return gameItem;
        }
        throw null;
    }
}
