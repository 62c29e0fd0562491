/*
 * Dagger factory keyed on a GdxRunner module that passes the SetStore from its provider straight
 * through, after Checks.checkNotNull.
 */
package app.di2;

import app.storage.SetStore;
import app.util.Checks;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModuleM2Factory implements Factory {
    public final GdxRunner module;

    public final Provider<SetStore> provider;

    public ModuleM2Factory(GdxRunner module, Provider<SetStore> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        GdxRunner module = this.module;
        SetStore store = provider.get();
        // The store is fetched before this test, so a null module throws after one provider call.
        if (module == null) {
            throw null;
        }
        Checks.checkNotNull(store, "Cannot return null from a non-@Nullable @Provides method");
        return store;
    }
}
