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
import f.b.c_2;
import game.platform.Platform;
import logging.LogConfig;

import java.util.Locale;

/**
 * Creates a new MainMenuDependencies on every get() call. Null checks happen in that constructor,
 * not here.
 */
public final class MainMenuDependenciesProvider implements c_2 {
  public final j.a.Provider<Localizer> localizerProvider;

  public final j.a.Provider<MenuUiFactory> buttonFactoryProvider;

  public final j.a.Provider<Platform> platformProvider;

  public final j.a.Provider<AdTask> raterProvider;

  public final j.a.Provider<GameMode> gameModeProvider;

  public final j.a.Provider<PriceTier> licenseProvider;

  public final j.a.Provider<LogConfig> loggerProvider;

  public final j.a.Provider<MainMenu2.CrownState> crownStateProvider;

  public final j.a.Provider<PlayOptions> adSettingsProvider;

  public final j.a.Provider<MainMenu2.CoinState> coinStateProvider;

  public final j.a.Provider<MainMenu2.ChildrenState> childrenStateProvider;

  public final j.a.Provider<MainMenu2.ActionState> actionStateProvider;

  public final j.a.Provider<AssetHolder> kidModeSettingsProvider;

  public final j.a.Provider<Session> dataProvider;

  public final j.a.Provider<DifficultyLevels> boardSettingsProvider;

  public final j.a.Provider<MenuConfig> menuSettingsProvider;

  public final j.a.Provider<OfferId> productItemProvider;

  public final j.a.Provider<AdsRemover> purchaseStateProvider;

  public final j.a.Provider<EventBus<GameEvent>> eventBusProvider;

  public final j.a.Provider<DeviceProfile> backendProvider;

  public final j.a.Provider<PurchaseManager> purchaseManagerProvider;

  public final j.a.Provider<GameScript> sessionStateProvider;

  public final j.a.Provider<Locale> localeProvider;

  public MainMenuDependenciesProvider(j.a.Provider<Localizer> localizerProvider, j.a.Provider<MenuUiFactory> buttonFactoryProvider, j.a.Provider<Platform> platformProvider, j.a.Provider<AdTask> raterProvider, j.a.Provider<GameMode> gameModeProvider, j.a.Provider<PriceTier> licenseProvider, j.a.Provider<LogConfig> loggerProvider, j.a.Provider<MainMenu2.CrownState> crownStateProvider, j.a.Provider<PlayOptions> adSettingsProvider, j.a.Provider<MainMenu2.CoinState> coinStateProvider, j.a.Provider<MainMenu2.ChildrenState> childrenStateProvider, j.a.Provider<MainMenu2.ActionState> actionStateProvider, j.a.Provider<AssetHolder> kidModeSettingsProvider, j.a.Provider<Session> dataProvider, j.a.Provider<DifficultyLevels> boardSettingsProvider, j.a.Provider<MenuConfig> menuSettingsProvider, j.a.Provider<OfferId> productItemProvider, j.a.Provider<AdsRemover> purchaseStateProvider, j.a.Provider<EventBus<GameEvent>> eventBusProvider, j.a.Provider<DeviceProfile> backendProvider, j.a.Provider<PurchaseManager> purchaseManagerProvider, j.a.Provider<GameScript> sessionStateProvider, j.a.Provider<Locale> localeProvider) {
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
    // Argument order must match the MainMenuDependencies constructor, whose check indices assume
    // this order.
    return new MainMenuDependencies(localizerProvider, buttonFactoryProvider, platformProvider, raterProvider, gameModeProvider, licenseProvider, loggerProvider, crownStateProvider, adSettingsProvider, coinStateProvider, childrenStateProvider, actionStateProvider, kidModeSettingsProvider, dataProvider, boardSettingsProvider, menuSettingsProvider, productItemProvider, purchaseStateProvider, eventBusProvider, backendProvider, purchaseManagerProvider, sessionStateProvider, localeProvider);
  }
}
