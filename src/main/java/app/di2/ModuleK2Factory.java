/*
 * Dagger factory keyed on a GdxRunner module that returns the PrimitiveStore from its provider
 * unchanged, after handing it to Checks.checkNotNull.
 */
package app.di2;

import app.storage.PrimitiveStore;
import app.util.Checks;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModuleK2Factory implements Factory {
    public final GdxRunner module;

    public final Provider<PrimitiveStore> provider;

    public ModuleK2Factory(GdxRunner module, Provider<PrimitiveStore> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        GdxRunner module = this.module;
        PrimitiveStore store = provider.get();
        // A null module throws here, but only after the store has been fetched.
        if (module == null) {
            throw null;
        }
        Checks.checkNotNull(store, "Cannot return null from a non-@Nullable @Provides method");
        return store;
    }
}
