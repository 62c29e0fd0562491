package app.di;

import app.util.Preconditions;

import f.b.c_2;

/**
 * Returns the injected GameItem as it is.
 */
public final class ItemProvider implements c_2 {
    public final j.a.Provider<GameItem> itemSupplier;
    public final SolitaireModule module;

    public ItemProvider(SolitaireModule solitaireModule, j.a.Provider<GameItem> provider) {
        this.module = solitaireModule;
        this.itemSupplier = provider;
    }

    @Override
    public Object get() {
        SolitaireModule solitaireModule = this.module;
        // The item is resolved before the module check, so its provider runs even when this call
        // then throws.
        GameItem gameItem = (GameItem) this.itemSupplier.get();
        if (solitaireModule != null) {
            Preconditions.checkNotNull(gameItem, "Cannot return null from a non-@Nullable @Provides method");
            return gameItem;
        }
        throw null;
    }
}
