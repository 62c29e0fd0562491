/*
 * Dagger factory that returns the TvDeviceChecker from its provider unchanged, after handing it to
 * Checks.checkNotNull.
 */
package app.di2;

import app.ui.TvDeviceChecker;
import app.util.Checks;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModuleE2Factory implements Factory {
    public final AppModule2 module;

    public final Provider<TvDeviceChecker> provider;

    public ModuleE2Factory(AppModule2 module, Provider<TvDeviceChecker> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        AppModule2 module = this.module;
        TvDeviceChecker checker = provider.get();
        // The checker is fetched before this test, so a null module still costs one provider call
        // before throw null raises a NullPointerException.
        if (module == null) {
            throw null;
        }
        Checks.checkNotNull(checker, "Cannot return null from a non-@Nullable @Provides method");
        return checker;
    }
}
