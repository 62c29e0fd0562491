/*
 * Dagger factory keyed on a GdxRunner module that returns the MenuKeyHandler from its provider
 * unchanged, after handing it to Checks.checkNotNull.
 */
package app.di2;

import game.menu.MenuKeyHandler;
import app.util.Checks;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModuleSFactory implements Factory {
    public final GdxRunner module;

    public final Provider<MenuKeyHandler> provider;

    public ModuleSFactory(
            GdxRunner module, Provider<MenuKeyHandler> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        GdxRunner module = this.module;
        MenuKeyHandler handler = provider.get();
        // The handler is fetched before this test, so a null module still costs one provider call
        // before throw null raises a NullPointerException.
        if (module == null) {
            throw null;
        }
        Checks.checkNotNull(handler, "Cannot return null from a non-@Nullable @Provides method");
        return handler;
    }
}
