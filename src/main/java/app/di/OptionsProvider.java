/*
 * Returns the CellLayout.Factory from its provider after a null check, and requires a non-null
 * module.
 */
package app.di;

import app.util.Preconditions;

import dagger.internal.Factory;

public final class OptionsProvider implements Factory {
    public final javax.inject.Provider<CellLayout.Factory> optionsSupplier;
    public final SolitaireModule module;

    public OptionsProvider(SolitaireModule solitaireModule, javax.inject.Provider<CellLayout.Factory> provider) {
        this.module = solitaireModule;
        this.optionsSupplier = provider;
    }

    @Override
    public Object get() {
        SolitaireModule solitaireModule = this.module;
        // The factory is resolved first and the module is tested afterwards. A null module throws
        // NullPointerException, and a null factory fails Preconditions.checkNotNull with the
        // Provides message.
        CellLayout.Factory factory = (CellLayout.Factory) this.optionsSupplier.get();
        if (solitaireModule != null) {
            Preconditions.checkNotNull(factory, "Cannot return null from a non-@Nullable @Provides method");
            return factory;
        }
        throw null;
    }
}
