/*
 * Builds MainMenu instances: the constructor keeps fourteen service providers, each null-checked
 * with its position 1 to 14, and create() resolves every provider on each call and adds four
 * caller-supplied arguments checked as positions 16 to 19. Each menu gets whatever the providers
 * return at that moment, so whether services are shared between menus depends on how the providers
 * are bound.
 */
package app.menu;

import com.rensalix.serializable.tile.Dimension;

import app.ads2.GameCallbacks;
import app.board2.Board;
import app.board2.BoardActor;
import app.board2.BoardRenderer;
import app.events.EventBus;
import app.events.GameEvent;
import app.game.catalog.PriceTier;
import app.geometry2.Size;
import app.ui.DeviceProfile;
import app.ui.RatingActions;
import app.ui.RatingListener;
import app.ui.menu.MenuUiFactory;
import game.platform.Platform;
import logging.LogConfig;

@SuppressWarnings({
        "rawtypes",
        "unchecked"
})
public final class MainMenuFactory {

    public MainMenuFactory(
            javax.inject.Provider<LogConfig> logConfigProvider,
            javax.inject.Provider<Platform> platformProvider,
            javax.inject.Provider<PriceTier> priceTierProvider,
            javax.inject.Provider<MenuUiFactory> menuUiFactoryProvider,
            javax.inject.Provider<Dimension> dimensionProvider,
            javax.inject.Provider<RatingActions> ratingActionsProvider,
            javax.inject.Provider<EventBus<GameEvent>> eventBusProvider,
            javax.inject.Provider<Board.Offset> offsetProvider,
            javax.inject.Provider<SizeLimits> sizeLimitsProvider,
            javax.inject.Provider<MainMenu.MenuLayout> menuLayoutProvider,
            javax.inject.Provider<BooleanHolder> booleanHolderProvider,
            javax.inject.Provider<MenuConfig> menuConfigProvider,
            javax.inject.Provider<RatingListener> ratingListenerProvider,
            javax.inject.Provider<DeviceProfile> deviceProfileProvider) {
        // Each provider is checked once here, so a missing binding fails when the factory is built
        // rather than when a menu is created.
        this.logConfigProvider = checkNotNull(logConfigProvider, 1);
        this.platformProvider = checkNotNull(platformProvider, 2);
        this.priceTierProvider = checkNotNull(priceTierProvider, 3);
        this.menuUiFactoryProvider = checkNotNull(menuUiFactoryProvider, 4);
        this.dimensionProvider = checkNotNull(dimensionProvider, 5);
        this.ratingActionsProvider = checkNotNull(ratingActionsProvider, 6);
        this.eventBusProvider = checkNotNull(eventBusProvider, 7);
        this.offsetProvider = checkNotNull(offsetProvider, 8);
        this.sizeLimitsProvider = checkNotNull(sizeLimitsProvider, 9);
        this.menuLayoutProvider = checkNotNull(menuLayoutProvider, 10);
        this.booleanHolderProvider = checkNotNull(booleanHolderProvider, 11);
        this.menuConfigProvider = checkNotNull(menuConfigProvider, 12);
        this.ratingListenerProvider = checkNotNull(ratingListenerProvider, 13);
        this.deviceProfileProvider = checkNotNull(deviceProfileProvider, 14);
    }

    public final javax.inject.Provider<LogConfig> logConfigProvider;

    public final javax.inject.Provider<Platform> platformProvider;

    public final javax.inject.Provider<PriceTier> priceTierProvider;

    public final javax.inject.Provider<MenuUiFactory> menuUiFactoryProvider;

    public final javax.inject.Provider<Dimension> dimensionProvider;

    public final javax.inject.Provider<RatingActions> ratingActionsProvider;

    public final javax.inject.Provider<EventBus<GameEvent>> eventBusProvider;

    public final javax.inject.Provider<Board.Offset> offsetProvider;

    public final javax.inject.Provider<SizeLimits> sizeLimitsProvider;

    public final javax.inject.Provider<MainMenu.MenuLayout> menuLayoutProvider;

    public final javax.inject.Provider<BooleanHolder> booleanHolderProvider;

    public final javax.inject.Provider<MenuConfig> menuConfigProvider;

    public final javax.inject.Provider<RatingListener> ratingListenerProvider;

    public final javax.inject.Provider<DeviceProfile> deviceProfileProvider;

    public MainMenu create(GameCallbacks game, Size worldSize, BoardActor<?, ?, ?> source, BoardRenderer boardSettings) {
        // platformProvider is called twice, filling both of MainMenu's Platform parameters, so the
        // download-button and upgrade-button checks see values from the same provider; the
        // argument order must follow MainMenu's constructor exactly, including that repeat.
        return new MainMenu(logConfigProvider.get(), platformProvider.get(), priceTierProvider.get(),
                menuUiFactoryProvider.get(), dimensionProvider.get(), ratingActionsProvider.get(),
                platformProvider.get(), eventBusProvider.get(), offsetProvider.get(), sizeLimitsProvider.get(),
                menuLayoutProvider.get(), booleanHolderProvider.get(), menuConfigProvider.get(),
                ratingListenerProvider.get(), deviceProfileProvider.get(), checkNotNull(game, 16),
                checkNotNull(worldSize, 17), checkNotNull(source, 18), checkNotNull(boardSettings, 19));
    }

    // Returns the argument so checks can sit inline in argument lists; a null throws
    // NullPointerException with the given position, e.g. a null worldSize passed to create reports
    // 17.
    public static <T> T checkNotNull(T argument, int index) {
        if (argument == null) {
            throw new NullPointerException(
                    "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
                            + index);
        }
        return argument;
    }
}
