/*
 * Dagger factory that returns the TurnBasedMatchHandler from its provider unchanged, after handing
 * it to Checks.checkNotNull.
 */
package app.di2;

import games.snapshot.TurnBasedMatchHandler;
import app.util.Checks;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModuleI1Factory implements Factory {
    public final AppModule2 module;

    public final Provider<TurnBasedMatchHandler> provider;

    public ModuleI1Factory(AppModule2 module, Provider<TurnBasedMatchHandler> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        AppModule2 module = this.module;
        TurnBasedMatchHandler handler = provider.get();
        // Because the handler is fetched before this test, a null module still runs the provider
        // once before throw null raises a NullPointerException.
        if (module == null) {
            throw null;
        }
        Checks.checkNotNull(handler, "Cannot return null from a non-@Nullable @Provides method");
        return handler;
    }
}
