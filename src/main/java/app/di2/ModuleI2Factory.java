/*
 * Dagger factory keyed on a GdxRunner module that returns the BlobStore from its provider
 * unchanged, after handing it to Checks.checkNotNull.
 */
package app.di2;

import app.storage.BlobStore;
import app.util.Checks;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModuleI2Factory implements Factory {
    public final GdxRunner module;

    public final Provider<BlobStore> provider;

    public ModuleI2Factory(GdxRunner module, Provider<BlobStore> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        GdxRunner module = this.module;
        BlobStore store = provider.get();
        // The store is fetched first, so a null module throws only after one provider call.
        if (module == null) {
            throw null;
        }
        Checks.checkNotNull(store, "Cannot return null from a non-@Nullable @Provides method");
        return store;
    }
}
