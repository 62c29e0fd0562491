/*
 * Builds SaveLoadScreen instances from four service providers, each null-checked at construction
 * with positions 1 to 4. create() resolves all four providers on every call and passes them with
 * the caller's callbacks and size, which are checked as positions 5 and 6.
 */
package app.menu;

import app.ads2.GameCallbacks;
import app.geometry2.Size;
import app.i18n.Localizer;
import app.storage.SavedGameStore;
import app.ui.menu.MenuUiFactory;
import game.platform.Platform;

import javax.inject.Provider;

public final class ScreenDependencies {

    public ScreenDependencies(
            final Provider<SavedGameStore> parameter1,
            final Provider<MenuUiFactory> parameter2,
            final Provider<Localizer> parameter3,
            final Provider<Platform> parameter4) {
        savedGameStoreProvider = checkNotNull(parameter1, 1);
        menuUiFactoryProvider = checkNotNull(parameter2, 2);
        localizerProvider = checkNotNull(parameter3, 3);
        platformProvider = checkNotNull(parameter4, 4);
    }

    public final Provider<SavedGameStore> savedGameStoreProvider;

    public final Provider<MenuUiFactory> menuUiFactoryProvider;

    public final Provider<Localizer> localizerProvider;

    public final Provider<Platform> platformProvider;

    public SaveLoadScreen create(final GameCallbacks gameCallbacks, final Size size) {
        return new SaveLoadScreen(savedGameStoreProvider.get(), menuUiFactoryProvider.get(),
                localizerProvider.get(), platformProvider.get(), checkNotNull(gameCallbacks, 5),
                checkNotNull(size, 6));
    }

    /**
     * Returns the argument so it can be checked inline; a null throws NullPointerException naming
     * its position, e.g. a null size in create reports 6.
     */
    public static <T> T checkNotNull(T argument, int index) {
        if (argument == null) {
            throw new NullPointerException(
                    "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
                            + index);
        }
        return argument;
    }
}
