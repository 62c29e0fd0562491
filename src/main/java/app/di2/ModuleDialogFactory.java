/*
 * Dagger factory that returns a WorldMarginProvider lambda capturing the DeviceProfile. Each time
 * the lambda runs it calls AppModule2.createWorldMargin, so the TV check and the display density
 * are read at that moment rather than when get() runs.
 */
package app.di2;

import app.game.GameApplication;
import logging.LogConfig;
import app.ui.DeviceProfile;
import app.util.Checks;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModuleDialogFactory implements Factory {
    public final AppModule2 module;

    public final Provider<DeviceProfile> settings;

    public final Provider<LogConfig> provider;

    public ModuleDialogFactory(AppModule2 module, Provider<DeviceProfile> settings, Provider<LogConfig> provider) {
        this.module = module;
        this.settings = settings;
        this.provider = provider;
    }

    @Override
    public Object get() {
        AppModule2 module = this.module;
        DeviceProfile profile = settings.get();
        LogConfig logConfig = provider.get();
        // Both providers have been queried by now, so a null module throws only after those two
        // calls.
        if (module == null) {
            throw null;
        }
        GameApplication.WorldMarginProvider marginProvider = () -> AppModule2.createWorldMargin(profile);
        Checks.checkNotNull(marginProvider, "Cannot return null from a non-@Nullable @Provides method");
        return marginProvider;
    }
}
