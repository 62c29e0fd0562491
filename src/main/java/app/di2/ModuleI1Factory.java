package app.di2;

import games.snapshot.TurnBasedMatchHandler;
import app.util.Checks;

import f.b.c_2;

import j.a.a;

public final class ModuleI1Factory implements c_2 {
    public final AppModule2 module;

    public final a<TurnBasedMatchHandler> provider;

    public ModuleI1Factory(AppModule2 module, a<TurnBasedMatchHandler> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        AppModule2 module = this.module;
        // The handler is fetched before the module check, so the provider runs even if the module
        // is null.
        TurnBasedMatchHandler handler = provider.get();
        if (module == null) {
            throw null;
        }
        // Rejects a null handler, since this binding is not marked nullable.
        Checks.checkNotNull(handler, "Cannot return null from a non-@Nullable @Provides method");
        return handler;
    }
}
