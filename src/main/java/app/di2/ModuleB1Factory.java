/*
 * Dagger factory that returns the ShareDialogHelper from its provider as-is, after handing it to
 * Checks.checkNotNull.
 */
package app.di2;

import app.util.Checks;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModuleB1Factory implements Factory {
    public final AppModule2 module;

    public final Provider<ShareDialogHelper> provider;

    public ModuleB1Factory(AppModule2 module, Provider<ShareDialogHelper> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        AppModule2 module = this.module;
        ShareDialogHelper helper = provider.get();
        // A null module raises NullPointerException through throw null, but only after the helper
        // has already been fetched.
        if (module == null) {
            throw null;
        }
        Checks.checkNotNull(helper, "Cannot return null from a non-@Nullable @Provides method");
        return helper;
    }
}
