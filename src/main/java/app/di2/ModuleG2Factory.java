/*
 * Dagger factory that returns the AdController from its provider as-is, after handing it to
 * Checks.checkNotNull.
 */
package app.di2;

import app.ads.AdController;
import app.util.Checks;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModuleG2Factory implements Factory {
    public final AppModule2 module;

    public final Provider<AdController> provider;

    public ModuleG2Factory(AppModule2 module, Provider<AdController> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        AppModule2 module = this.module;
        AdController controller = provider.get();
        // The controller is fetched first; a null module then makes throw null raise a
        // NullPointerException instead of returning it.
        if (module == null) {
            throw null;
        }
        Checks.checkNotNull(controller, "Cannot return null from a non-@Nullable @Provides method");
        return controller;
    }
}
