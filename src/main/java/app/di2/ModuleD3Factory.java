/*
 * Dagger factory that returns the FirebaseAnalyticsSink from its provider without wrapping it,
 * after handing it to Checks.checkNotNull.
 */
package app.di2;

import app.analytics.FirebaseAnalyticsSink;
import app.util.Checks;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModuleD3Factory implements Factory {
    public final AppModule2 module;

    public final Provider<FirebaseAnalyticsSink> provider;

    public ModuleD3Factory(AppModule2 module, Provider<FirebaseAnalyticsSink> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        AppModule2 module = this.module;
        FirebaseAnalyticsSink sink = provider.get();
        // The sink has already been fetched when this runs; a null module then makes throw null
        // raise a NullPointerException instead of returning it.
        if (module == null) {
            throw null;
        }
        Checks.checkNotNull(sink, "Cannot return null from a non-@Nullable @Provides method");
        return sink;
    }
}
