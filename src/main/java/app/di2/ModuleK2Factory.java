package app.di2;

import app.storage.PrimitiveStore;
import app.util.Checks;

import f.b.c_2;

import j.a.a;

public final class ModuleK2Factory implements c_2 {
    public final GdxRunner module;

    public final a<PrimitiveStore> provider;

    public ModuleK2Factory(GdxRunner module, a<PrimitiveStore> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        GdxRunner module = this.module;
        // The store is resolved before the module null check.
        PrimitiveStore store = provider.get();
        if (module == null) {
            throw null;
        }
        // Rejects a null store, because this binding is not nullable.
        Checks.checkNotNull(store, "Cannot return null from a non-@Nullable @Provides method");
        return store;
    }
}
