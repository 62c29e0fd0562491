/*
 * Dagger factory that returns the FirebaseConfig from its provider unchanged, after handing it to
 * Checks.checkNotNull.
 */
package app.di2;

import game.config.FirebaseConfig;
import app.util.Checks;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModuleD2Factory implements Factory {
    public final AppModule2 module;

    public final Provider<FirebaseConfig> provider;

    public ModuleD2Factory(AppModule2 module, Provider<FirebaseConfig> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        AppModule2 module = this.module;
        FirebaseConfig config = provider.get();
        // The config is already fetched when this runs, so a null module costs one provider call
        // before throw null raises a NullPointerException.
        if (module == null) {
            throw null;
        }
        Checks.checkNotNull(config, "Cannot return null from a non-@Nullable @Provides method");
        return config;
    }
}
