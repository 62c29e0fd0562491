package app.di2;

import app.solitaire.ui.AppIndexer;
import app.util.Checks;

import f.b.c_2;

import j.a.a;

public final class ModuleT2Factory implements c_2 {
    public final AppModule2 module;

    public final a<AppIndexer> provider;

    public ModuleT2Factory(AppModule2 module, a<AppIndexer> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        AppModule2 module = this.module;
        // The indexer is fetched before the module null check.
        AppIndexer indexer = provider.get();
        if (module == null) {
            throw null;
        }
        // Fails when the provider yields null.
        Checks.checkNotNull(indexer, "Cannot return null from a non-@Nullable @Provides method");
        return indexer;
    }
}
