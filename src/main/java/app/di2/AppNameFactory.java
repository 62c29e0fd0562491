/*
 * Dagger factory whose get() returns one fixed string literal on every call; a null module makes
 * throw null raise a NullPointerException first.
 */
package app.di2;

import app.util.Checks;

import dagger.internal.Factory;

public final class AppNameFactory implements Factory {
    public final AppModule2 module;

    public AppNameFactory(AppModule2 module) {
        this.module = module;
    }

    @Override
    public Object get() {
        if (module == null) {
            throw null;
        }
        Checks.checkNotNull("Rensalix VM", "Cannot return null from a non-@Nullable @Provides method");
        return "Rensalix VM";
    }
}
