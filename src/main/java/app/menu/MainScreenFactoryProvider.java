/*
 * Dagger Factory that holds the same seven providers as MainScreenFactory and builds a new
 * MainScreenFactory on every get call. It stores the providers without checking them. Null checks
 * happen in the MainScreenFactory constructor, so a null provider shows up as a
 * NullPointerException thrown from get rather than from this constructor.
 */
package app.menu;

import app.events.EventBus;
import app.events.GameEvent;
import app.ranking.RankingProvider;
import app.ui.menu.MenuUiFactory;
import dagger.internal.Factory;
import game.platform.Platform;
import games.snapshot.GameServices;

import javax.inject.Provider;

public final class MainScreenFactoryProvider implements Factory<MainScreenFactory> {
  public final Provider<MenuUiFactory> skinProvider;

  public final Provider<GameServices> prefsProvider;

  public final Provider<EventBus<GameEvent>> fontProvider;

  public final Provider<RankingProvider> analyticsProvider;

  public final Provider<Session> loginProvider;

  public final Provider<Platform> localeProvider;

  public final Provider<SettingsMenu.ActionState> sessionProvider;

  public MainScreenFactoryProvider(
      Provider<MenuUiFactory> skinProvider,
      Provider<GameServices> prefsProvider,
      Provider<EventBus<GameEvent>> fontProvider,
      Provider<RankingProvider> analyticsProvider,
      Provider<Session> loginProvider,
      Provider<Platform> localeProvider,
      Provider<SettingsMenu.ActionState> sessionProvider) {
    this.skinProvider = skinProvider;
    this.prefsProvider = prefsProvider;
    this.fontProvider = fontProvider;
    this.analyticsProvider = analyticsProvider;
    this.loginProvider = loginProvider;
    this.localeProvider = localeProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public MainScreenFactory get() {
    // The providers are passed through, not resolved, so the values they supply are fetched only
    // later, in each create call.
    return new MainScreenFactory(skinProvider,
        prefsProvider,
        fontProvider,
        analyticsProvider,
        loginProvider,
        localeProvider,
        sessionProvider);
  }
}
