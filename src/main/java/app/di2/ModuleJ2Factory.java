/*
 * Dagger factory that returns the PackageInstallChecker from its provider unchanged, after handing
 * it to Checks.checkNotNull.
 */
package app.di2;

import app.ui.menu.PackageInstallChecker;
import app.util.Checks;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModuleJ2Factory implements Factory {
    public final AppModule2 module;

    public final Provider<PackageInstallChecker> provider;

    public ModuleJ2Factory(AppModule2 module, Provider<PackageInstallChecker> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        AppModule2 module = this.module;
        PackageInstallChecker checker = provider.get();
        // The checker has already been fetched here; a null module then makes throw null raise a
        // NullPointerException rather than returning that instance.
        if (module == null) {
            throw null;
        }
        Checks.checkNotNull(checker, "Cannot return null from a non-@Nullable @Provides method");
        return checker;
    }
}
