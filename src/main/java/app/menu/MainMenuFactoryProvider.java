/*
 * Dagger factory for MainMenuFactory: it stores fourteen service providers and get() hands them,
 * unresolved, to a new MainMenuFactory on each call. No provider is queried here; values are
 * fetched only when MainMenuFactory.create builds a menu.
 */
package app.menu;

import com.rensalix.serializable.tile.Dimension;

import app.board2.Board;
import app.events.EventBus;
import app.events.GameEvent;
import app.game.catalog.PriceTier;
import app.ui.DeviceProfile;
import app.ui.RatingActions;
import app.ui.RatingListener;
import app.ui.menu.MenuUiFactory;
import game.platform.Platform;
import logging.LogConfig;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
        "rawtypes",
        "unchecked"
})
public final class MainMenuFactoryProvider implements Factory<MainMenuFactory> {

    // No null checks here; a null provider is only caught by MainMenuFactory's constructor when
    // get() runs, reported by its position 1 to 14.
    public MainMenuFactoryProvider(
            Provider<LogConfig> logConfigProvider,
            Provider<Platform> platformProvider,
            Provider<PriceTier> priceTierProvider,
            Provider<MenuUiFactory> menuUiFactoryProvider,
            Provider<Dimension> dimensionProvider,
            Provider<RatingActions> ratingActionsProvider,
            Provider<EventBus<GameEvent>> eventBusProvider,
            Provider<Board.Offset> offsetProvider,
            Provider<SizeLimits> sizeLimitsProvider,
            Provider<MainMenu.MenuLayout> menuLayoutProvider,
            Provider<BooleanHolder> booleanHolderProvider,
            Provider<MenuConfig> menuConfigProvider,
            Provider<RatingListener> ratingListenerProvider,
            Provider<DeviceProfile> deviceProfileProvider) {
        this.logConfigProvider = logConfigProvider;
        this.platformProvider = platformProvider;
        this.priceTierProvider = priceTierProvider;
        this.menuUiFactoryProvider = menuUiFactoryProvider;
        this.dimensionProvider = dimensionProvider;
        this.ratingActionsProvider = ratingActionsProvider;
        this.eventBusProvider = eventBusProvider;
        this.offsetProvider = offsetProvider;
        this.sizeLimitsProvider = sizeLimitsProvider;
        this.menuLayoutProvider = menuLayoutProvider;
        this.booleanHolderProvider = booleanHolderProvider;
        this.menuConfigProvider = menuConfigProvider;
        this.ratingListenerProvider = ratingListenerProvider;
        this.deviceProfileProvider = deviceProfileProvider;
    }

    public final Provider<LogConfig> logConfigProvider;

    public final Provider<Platform> platformProvider;

    public final Provider<PriceTier> priceTierProvider;

    public final Provider<MenuUiFactory> menuUiFactoryProvider;

    public final Provider<Dimension> dimensionProvider;

    public final Provider<RatingActions> ratingActionsProvider;

    public final Provider<EventBus<GameEvent>> eventBusProvider;

    public final Provider<Board.Offset> offsetProvider;

    public final Provider<SizeLimits> sizeLimitsProvider;

    public final Provider<MainMenu.MenuLayout> menuLayoutProvider;

    public final Provider<BooleanHolder> booleanHolderProvider;

    public final Provider<MenuConfig> menuConfigProvider;

    public final Provider<RatingListener> ratingListenerProvider;

    public final Provider<DeviceProfile> deviceProfileProvider;

    @Override
    public MainMenuFactory get() {
        // Argument order must match MainMenuFactory's constructor; platformProvider appears once
        // here even though the menu later uses it for two parameters.
        return new MainMenuFactory(
                logConfigProvider,
                platformProvider,
                priceTierProvider,
                menuUiFactoryProvider,
                dimensionProvider,
                ratingActionsProvider,
                eventBusProvider,
                offsetProvider,
                sizeLimitsProvider,
                menuLayoutProvider,
                booleanHolderProvider,
                menuConfigProvider,
                ratingListenerProvider,
                deviceProfileProvider);
    }
}
