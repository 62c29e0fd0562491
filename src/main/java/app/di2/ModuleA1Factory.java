/*
 * Dagger factory that returns the SystemLanguage from its provider unchanged, after passing it to
 * Checks.checkNotNull.
 */
package app.di2;

import app.locale.SystemLanguage;
import app.util.Checks;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModuleA1Factory implements Factory {
    public final AppModule2 module;

    public final Provider<SystemLanguage> provider;

    public ModuleA1Factory(AppModule2 module, Provider<SystemLanguage> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        AppModule2 module = this.module;
        SystemLanguage language = provider.get();
        // The provider is queried before this check, so its get() still runs when the module is
        // null and throw null then raises a NullPointerException.
        if (module == null) {
            throw null;
        }
        Checks.checkNotNull(language, "Cannot return null from a non-@Nullable @Provides method");
        return language;
    }
}
