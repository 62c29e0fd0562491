/*
 * Supplies MainMenuDependencies objects to the dependency-injection graph. It keeps the 23
 * providers it is given and, on each get(), wraps those same provider objects in a new
 * MainMenuDependencies. No dependency is resolved until that object's create() runs. Null checks
 * are left to the MainMenuDependencies constructor, so a missing provider shows up as a
 * NullPointerException at the first get() rather than when this object is built.
 */
package app.menu;

import com.badlogic.gdx.pay.PurchaseManager;

import ai.strategy.DifficultyLevels;
import app.ads.AdsRemover;
import app.ads2.AdTask;
import app.events.EventBus;
import app.events.GameEvent;
import game.board.PlayOptions;
import app.game.catalog.PriceTier;
import app.i18n.Localizer;
import app.purchase.OfferId;
import app.solitaire.ui.GameMode;
import game.board.GameScript;
import app.ui.DeviceProfile;
import app.ui.menu.MenuUiFactory;
import dagger.internal.Factory;
import game.platform.Platform;
import logging.LogConfig;

import java.util.Locale;

/**
 * Implements Dagger's Factory without a type argument, so get() is typed as Object and callers
 * must cast the result to MainMenuDependencies.
 */
public final class MainMenuDependenciesProvider implements Factory {
  public final javax.inject.Provider<Localizer> localizerProvider;

  public final javax.inject.Provider<MenuUiFactory> buttonFactoryProvider;

  public final javax.inject.Provider<Platform> platformProvider;

  public final javax.inject.Provider<AdTask> raterProvider;

  public final javax.inject.Provider<GameMode> gameModeProvider;

  public final javax.inject.Provider<PriceTier> licenseProvider;

  public final javax.inject.Provider<LogConfig> loggerProvider;

  public final javax.inject.Provider<SettingsMenu.CrownState> crownStateProvider;

  public final javax.inject.Provider<PlayOptions> adSettingsProvider;

  public final javax.inject.Provider<SettingsMenu.CoinState> coinStateProvider;

  public final javax.inject.Provider<SettingsMenu.ChildrenState> childrenStateProvider;

  public final javax.inject.Provider<SettingsMenu.ActionState> actionStateProvider;

  /**
   * Yields an AssetHolder despite the name. The dataProvider below yields the Session whose reset
   * the settings menu's coin button runs.
   */
  public final javax.inject.Provider<AssetHolder> kidModeSettingsProvider;

  public final javax.inject.Provider<Session> dataProvider;

  public final javax.inject.Provider<DifficultyLevels> boardSettingsProvider;

  public final javax.inject.Provider<MenuConfig> menuSettingsProvider;

  public final javax.inject.Provider<OfferId> productItemProvider;

  public final javax.inject.Provider<AdsRemover> purchaseStateProvider;

  public final javax.inject.Provider<EventBus<GameEvent>> eventBusProvider;

  public final javax.inject.Provider<DeviceProfile> backendProvider;

  public final javax.inject.Provider<PurchaseManager> purchaseManagerProvider;

  /**
   * Carried through to MainMenuDependencies with the rest, where it fills the 22nd constructor
   * slot.
   */
  public final javax.inject.Provider<GameScript> sessionStateProvider;

  public final javax.inject.Provider<Locale> localeProvider;

  /**
   * Stores each argument as given, without null checks and without calling get() on any of them.
   */
  public MainMenuDependenciesProvider(javax.inject.Provider<Localizer> localizerProvider, javax.inject.Provider<MenuUiFactory> buttonFactoryProvider, javax.inject.Provider<Platform> platformProvider, javax.inject.Provider<AdTask> raterProvider, javax.inject.Provider<GameMode> gameModeProvider, javax.inject.Provider<PriceTier> licenseProvider, javax.inject.Provider<LogConfig> loggerProvider, javax.inject.Provider<SettingsMenu.CrownState> crownStateProvider, javax.inject.Provider<PlayOptions> adSettingsProvider, javax.inject.Provider<SettingsMenu.CoinState> coinStateProvider, javax.inject.Provider<SettingsMenu.ChildrenState> childrenStateProvider, javax.inject.Provider<SettingsMenu.ActionState> actionStateProvider, javax.inject.Provider<AssetHolder> kidModeSettingsProvider, javax.inject.Provider<Session> dataProvider, javax.inject.Provider<DifficultyLevels> boardSettingsProvider, javax.inject.Provider<MenuConfig> menuSettingsProvider, javax.inject.Provider<OfferId> productItemProvider, javax.inject.Provider<AdsRemover> purchaseStateProvider, javax.inject.Provider<EventBus<GameEvent>> eventBusProvider, javax.inject.Provider<DeviceProfile> backendProvider, javax.inject.Provider<PurchaseManager> purchaseManagerProvider, javax.inject.Provider<GameScript> sessionStateProvider, javax.inject.Provider<Locale> localeProvider) {
    this.localizerProvider = localizerProvider;
    this.buttonFactoryProvider = buttonFactoryProvider;
    this.platformProvider = platformProvider;
    this.raterProvider = raterProvider;
    this.gameModeProvider = gameModeProvider;
    this.licenseProvider = licenseProvider;
    this.loggerProvider = loggerProvider;
    this.crownStateProvider = crownStateProvider;
    this.adSettingsProvider = adSettingsProvider;
    this.coinStateProvider = coinStateProvider;
    this.childrenStateProvider = childrenStateProvider;
    this.actionStateProvider = actionStateProvider;
    this.kidModeSettingsProvider = kidModeSettingsProvider;
    this.dataProvider = dataProvider;
    this.boardSettingsProvider = boardSettingsProvider;
    this.menuSettingsProvider = menuSettingsProvider;
    this.productItemProvider = productItemProvider;
    this.purchaseStateProvider = purchaseStateProvider;
    this.eventBusProvider = eventBusProvider;
    this.backendProvider = backendProvider;
    this.purchaseManagerProvider = purchaseManagerProvider;
    this.sessionStateProvider = sessionStateProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public Object get() {
    // Every call builds a new MainMenuDependencies; callers that need one shared instance must
    // keep the result themselves.
    return new MainMenuDependencies(localizerProvider, buttonFactoryProvider, platformProvider, raterProvider, gameModeProvider, licenseProvider, loggerProvider, crownStateProvider, adSettingsProvider, coinStateProvider, childrenStateProvider, actionStateProvider, kidModeSettingsProvider, dataProvider, boardSettingsProvider, menuSettingsProvider, productItemProvider, purchaseStateProvider, eventBusProvider, backendProvider, purchaseManagerProvider, sessionStateProvider, localeProvider);
  }
}
