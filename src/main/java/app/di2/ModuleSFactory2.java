/*
 * Dagger factory that returns the DialogPresenter from its provider unchanged, after handing it to
 * Checks.checkNotNull.
 */
package app.di2;

import app.util.Checks;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModuleSFactory2 implements Factory {
    public final AppModule2 module;

    public final Provider<DialogPresenter> provider;

    public ModuleSFactory2(AppModule2 module, Provider<DialogPresenter> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        AppModule2 module = this.module;
        DialogPresenter presenter = provider.get();
        // The presenter is fetched first, so a null module throws only after that provider call.
        if (module == null) {
            throw null;
        }
        Checks.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
