/*
 * Dagger factory that returns a new PlayOptions on each get, built from the fixed arguments false,
 * null and false. The stored serviceModule is not used.
 */
package app.inject.providers;

import game.board.PlayOptions;
import app.inject.util.Preconditions;

import dagger.internal.Factory;

public final class SettingsProvider2 implements Factory {
    public final ServiceModule serviceModule;

    public SettingsProvider2(ServiceModule serviceModule) {
        this.serviceModule = serviceModule;
    }

    @Override
    public Object get() {
        PlayOptions resourceValue = new PlayOptions(false, null, false);
        Preconditions.checkNotNull(resourceValue, "Cannot return null from a non-@Nullable @Provides method");
        return resourceValue;
    }
}
