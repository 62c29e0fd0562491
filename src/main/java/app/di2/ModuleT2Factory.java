/*
 * Dagger factory that returns the AppIndexer from its provider unchanged, after handing it to
 * Checks.checkNotNull.
 */
package app.di2;

import app.solitaire.ui.AppIndexer;
import app.util.Checks;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModuleT2Factory implements Factory {
    public final AppModule2 module;

    public final Provider<AppIndexer> provider;

    public ModuleT2Factory(AppModule2 module, Provider<AppIndexer> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        AppModule2 module = this.module;
        AppIndexer indexer = provider.get();
        // The indexer is fetched before this test, so a null module still costs one provider call
        // before throw null raises a NullPointerException.
        if (module == null) {
            throw null;
        }
        Checks.checkNotNull(indexer, "Cannot return null from a non-@Nullable @Provides method");
        return indexer;
    }
}
