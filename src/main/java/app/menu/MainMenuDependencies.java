/*
 * Builds SettingsMenu screens on demand from injected providers. The constructor passes each of
 * its 23 providers through checkNotNull, numbered 1 to 23 for the error message, and keeps them in
 * public final fields. create() then calls get() on the providers in turn, so each screen receives
 * whatever they return at that moment. It adds the two per-call arguments, the game callbacks and
 * the size, after checking them as well. Nothing is cached between create() calls.
 */
package app.menu;

import com.badlogic.gdx.pay.PurchaseManager;

import ai.strategy.DifficultyLevels;
import app.ads.AdsRemover;
import app.ads2.AdTask;
import app.ads2.GameCallbacks;
import app.events.EventBus;
import app.events.GameEvent;
import game.board.PlayOptions;
import app.game.catalog.PriceTier;
import app.geometry2.Size;
import app.i18n.Localizer;
import app.purchase.OfferId;
import app.solitaire.ui.GameMode;
import game.board.GameScript;
import app.ui.DeviceProfile;
import app.ui.menu.MenuUiFactory;
import game.platform.Platform;
import logging.LogConfig;

import javax.inject.Provider;

import java.util.Locale;

/**
 * Holds a provider for each injected SettingsMenu dependency. Each is null-checked in order at
 * construction.
 */
public final class MainMenuDependencies {
  public final Provider<Localizer> localizerProvider;
  public final Provider<MenuUiFactory> buttonFactoryProvider;
  public final Provider<Platform> platformProvider;
  public final Provider<AdTask> raterProvider;
  public final Provider<GameMode> gameModeProvider;
  /**
   * Field names do not follow their types: licenseProvider yields a PriceTier, loggerProvider a
   * LogConfig from which SettingsMenu derives its logger, and adSettingsProvider yields
   * PlayOptions.
   */
  public final Provider<PriceTier> licenseProvider;
  public final Provider<LogConfig> loggerProvider;
  public final Provider<SettingsMenu.CrownState> crownStateProvider;
  public final Provider<PlayOptions> adSettingsProvider;
  public final Provider<SettingsMenu.CoinState> coinStateProvider;
  public final Provider<SettingsMenu.ChildrenState> childrenStateProvider;
  public final Provider<SettingsMenu.ActionState> actionStateProvider;
  public final Provider<AssetHolder> kidModeSettingsProvider;
  public final Provider<Session> dataProvider;
  public final Provider<DifficultyLevels> boardSettingsProvider;
  public final Provider<MenuConfig> menuSettingsProvider;
  public final Provider<OfferId> productItemProvider;
  public final Provider<AdsRemover> purchaseStateProvider;
  public final Provider<EventBus<GameEvent>> eventBusProvider;
  /**
   * Yields the DeviceProfile that SettingsMenu keeps as fullscreenState and consults for its TV
   * checks.
   */
  public final Provider<DeviceProfile> backendProvider;
  public final Provider<PurchaseManager> purchaseManagerProvider;
  /**
   * This and the Session provider are held here but are not among SettingsMenu's parameters.
   */
  public final Provider<GameScript> sessionStateProvider;
  public final Provider<Locale> localeProvider;

  /**
   * Only the providers themselves are checked; this constructor never calls get(), so a provider
   * that would yield null is not detected here.
   */
  public MainMenuDependencies(
      Provider<Localizer> localizerProvider,
      Provider<MenuUiFactory> buttonFactoryProvider,
      Provider<Platform> platformProvider,
      Provider<AdTask> raterProvider,
      Provider<GameMode> gameModeProvider,
      Provider<PriceTier> licenseProvider,
      Provider<LogConfig> loggerProvider,
      Provider<SettingsMenu.CrownState> crownStateProvider,
      Provider<PlayOptions> adSettingsProvider,
      Provider<SettingsMenu.CoinState> coinStateProvider,
      Provider<SettingsMenu.ChildrenState> childrenStateProvider,
      Provider<SettingsMenu.ActionState> actionStateProvider,
      Provider<AssetHolder> kidModeSettingsProvider,
      Provider<Session> dataProvider,
      Provider<DifficultyLevels> boardSettingsProvider,
      Provider<MenuConfig> menuSettingsProvider,
      Provider<OfferId> productItemProvider,
      Provider<AdsRemover> purchaseStateProvider,
      Provider<EventBus<GameEvent>> eventBusProvider,
      Provider<DeviceProfile> backendProvider,
      Provider<PurchaseManager> purchaseManagerProvider,
      Provider<GameScript> sessionStateProvider,
      Provider<Locale> localeProvider) {
    this.localizerProvider = checkNotNull(localizerProvider, 1);
    this.buttonFactoryProvider = checkNotNull(buttonFactoryProvider, 2);
    this.platformProvider = checkNotNull(platformProvider, 3);
    this.raterProvider = checkNotNull(raterProvider, 4);
    this.gameModeProvider = checkNotNull(gameModeProvider, 5);
    this.licenseProvider = checkNotNull(licenseProvider, 6);
    this.loggerProvider = checkNotNull(loggerProvider, 7);
    this.crownStateProvider = checkNotNull(crownStateProvider, 8);
    this.adSettingsProvider = checkNotNull(adSettingsProvider, 9);
    this.coinStateProvider = checkNotNull(coinStateProvider, 10);
    this.childrenStateProvider = checkNotNull(childrenStateProvider, 11);
    this.actionStateProvider = checkNotNull(actionStateProvider, 12);
    this.kidModeSettingsProvider = checkNotNull(kidModeSettingsProvider, 13);
    this.dataProvider = checkNotNull(dataProvider, 14);
    this.boardSettingsProvider = checkNotNull(boardSettingsProvider, 15);
    this.menuSettingsProvider = checkNotNull(menuSettingsProvider, 16);
    this.productItemProvider = checkNotNull(productItemProvider, 17);
    this.purchaseStateProvider = checkNotNull(purchaseStateProvider, 18);
    this.eventBusProvider = checkNotNull(eventBusProvider, 19);
    this.backendProvider = checkNotNull(backendProvider, 20);
    this.purchaseManagerProvider = checkNotNull(purchaseManagerProvider, 21);
    this.sessionStateProvider = checkNotNull(sessionStateProvider, 22);
    this.localeProvider = checkNotNull(localeProvider, 23);
  }

  /**
   * SettingsMenu takes its 24 arguments by position, so the order of these get() calls must follow
   * its parameter list exactly. Twenty-two come from providers and the last two come from the
   * caller. The screen attaches its layout inside its own constructor, so the result is already
   * laid out for size.
   */
  public SettingsMenu create(GameCallbacks gameController, Size size) {
    return new SettingsMenu(localizerProvider.get(), buttonFactoryProvider.get(), platformProvider.get(),
        raterProvider.get(), gameModeProvider.get(), licenseProvider.get(), loggerProvider.get(),
        crownStateProvider.get(), adSettingsProvider.get(), coinStateProvider.get(),
        childrenStateProvider.get(), actionStateProvider.get(), kidModeSettingsProvider.get(),
        dataProvider.get(), boardSettingsProvider.get(), menuSettingsProvider.get(),
        productItemProvider.get(), purchaseStateProvider.get(), eventBusProvider.get(),
        backendProvider.get(), purchaseManagerProvider.get(), localeProvider.get(),
        checkNotNull(gameController, 23), checkNotNull(size, 24));
  }

  /**
   * Returns reference unchanged so the check can wrap an argument inline; the index only labels
   * the exception. For example, create(callbacks, null) fails with a message ending in Argument
   * index: 24.
   */
  public static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
    }
    return reference;
  }

}
