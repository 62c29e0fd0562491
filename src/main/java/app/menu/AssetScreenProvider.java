/*
 * Dagger factory that produces a SplashScreenFactory from a logging-config provider and an
 * asset-manager provider. get() passes both providers through without calling them, so nothing is
 * resolved here and each call returns a new SplashScreenFactory.
 */
package app.menu;

import com.badlogic.gdx.assets.AssetManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import logging.LogConfig;

@SuppressWarnings({
        "rawtypes",
        "unchecked"
})
public final class AssetScreenProvider implements Factory<SplashScreenFactory> {

    public AssetScreenProvider(Provider<LogConfig> loggerProvider, Provider<AssetManager> assetsProvider) {
        this.loggerProvider = loggerProvider;
        this.assetsProvider = assetsProvider;
    }

    public final Provider<LogConfig> loggerProvider;

    public final Provider<AssetManager> assetsProvider;

    @Override
    public SplashScreenFactory get() {
        return new SplashScreenFactory(
                loggerProvider,
                assetsProvider);
    }
}
