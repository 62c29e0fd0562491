/*
 * Dagger factory that returns a new ScreenDependencies on each get(), passing its four providers
 * through unresolved; they are null-checked only inside the ScreenDependencies constructor, so a
 * missing one fails on get() rather than here.
 */
package app.menu;

import app.i18n.Localizer;
import app.storage.SavedGameStore;
import app.ui.menu.MenuUiFactory;
import game.platform.Platform;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
        "rawtypes",
        "unchecked"
})
public final class ScreenDependenciesProvider implements Factory<ScreenDependencies> {

    public ScreenDependenciesProvider(
            Provider<SavedGameStore> savedGameStoreProvider,
            Provider<MenuUiFactory> menuUiFactoryProvider,
            Provider<Localizer> localizerProvider,
            Provider<Platform> platformProvider) {
        this.savedGameStoreProvider = savedGameStoreProvider;
        this.menuUiFactoryProvider = menuUiFactoryProvider;
        this.localizerProvider = localizerProvider;
        this.platformProvider = platformProvider;
    }

    public final Provider<SavedGameStore> savedGameStoreProvider;

    public final Provider<MenuUiFactory> menuUiFactoryProvider;

    public final Provider<Localizer> localizerProvider;

    public final Provider<Platform> platformProvider;

    @Override
    public ScreenDependencies get() {
        // No service is fetched yet; that happens only when ScreenDependencies.create builds a
        // screen.
        return new ScreenDependencies(
                savedGameStoreProvider,
                menuUiFactoryProvider,
                localizerProvider,
                platformProvider);
    }
}
