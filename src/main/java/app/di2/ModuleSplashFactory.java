/*
 * Dagger factory that builds a new SplashImage on every get() call from fixed arguments: a true
 * flag, the splashimage.jpg asset name, white, and 0.8f.
 */
package app.di2;

import com.badlogic.gdx.graphics.Color;

import app.menu.SplashImage;
import game.platform.Platform;
import app.util.Checks;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModuleSplashFactory implements Factory {
    public final AppModule2 module;

    public final Provider<Platform> provider;

    public ModuleSplashFactory(AppModule2 module, Provider<Platform> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        AppModule2 module = this.module;
        Platform platform = provider.get();
        if (module == null) {
            throw null;
        }
        // The arguments are constants, so the Platform fetched above does not change the result;
        // every platform gets an equal splash.
        SplashImage splash = new SplashImage(true, "splashimage.jpg", Color.WHITE, 0.8f);
        Checks.checkNotNull(splash, "Cannot return null from a non-@Nullable @Provides method");
        return splash;
    }
}
