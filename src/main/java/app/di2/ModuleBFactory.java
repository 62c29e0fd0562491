/*
 * Dagger factory that passes the NoOpAction from its provider straight through, after handing it
 * to Checks.checkNotNull.
 */
package app.di2;

import app.ui.action.NoOpAction;
import app.util.Checks;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModuleBFactory implements Factory {
    public final AppModule2 module;

    public final Provider<NoOpAction> provider;

    public ModuleBFactory(AppModule2 module, Provider<NoOpAction> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        AppModule2 module = this.module;
        NoOpAction action = provider.get();
        // The action is fetched before this test, so a null module still triggers one provider
        // call before throw null raises a NullPointerException.
        if (module == null) {
            throw null;
        }
        Checks.checkNotNull(action, "Cannot return null from a non-@Nullable @Provides method");
        return action;
    }
}
