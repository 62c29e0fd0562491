/*
 * Creates StatsScreen instances. The constructor stores seven dependency providers and rejects a
 * null one. Each create call takes values from four of them (skin, prefs, analytics and login) and
 * adds the two call-time arguments after checking them.
 */
package app.menu;

import app.ads2.GameCallbacks;
import app.events.EventBus;
import app.events.GameEvent;
import app.ranking.RankingProvider;
import app.geometry2.Size;
import app.ui.menu.MenuUiFactory;
import game.menu.StatsScreen;
import game.platform.Platform;
import games.snapshot.GameServices;

import javax.inject.Provider;

public final class MainScreenFactory {
  public final Provider<MenuUiFactory> skinProvider;

  public final Provider<GameServices> prefsProvider;

  public final Provider<EventBus<GameEvent>> fontProvider;

  public final Provider<RankingProvider> analyticsProvider;

  public final Provider<Session> loginProvider;

  public final Provider<Platform> localeProvider;

  public final Provider<SettingsMenu.ActionState> sessionProvider;

  public MainScreenFactory(
      Provider<MenuUiFactory> skinProvider,
      Provider<GameServices> prefsProvider,
      Provider<EventBus<GameEvent>> fontProvider,
      Provider<RankingProvider> analyticsProvider,
      Provider<Session> loginProvider,
      Provider<Platform> localeProvider,
      Provider<SettingsMenu.ActionState> sessionProvider) {
    // Indices 1 to 7 follow constructor parameter order and create continues with 8 and 9, so each
    // index in an error message names exactly one argument.
    this.skinProvider = requireNonNullArg(skinProvider, 1);
    this.prefsProvider = requireNonNullArg(prefsProvider, 2);
    this.fontProvider = requireNonNullArg(fontProvider, 3);
    this.analyticsProvider = requireNonNullArg(analyticsProvider, 4);
    this.loginProvider = requireNonNullArg(loginProvider, 5);
    this.localeProvider = requireNonNullArg(localeProvider, 6);
    this.sessionProvider = requireNonNullArg(sessionProvider, 7);
  }

  public StatsScreen create(GameCallbacks callbacks, Size size) {
    // Values returned by the providers are passed on unchecked; only callbacks and size go through
    // requireNonNullArg.
    return new StatsScreen(skinProvider.get(), prefsProvider.get(), analyticsProvider.get(),
        loginProvider.get(), requireNonNullArg(callbacks, 8),
        requireNonNullArg(size, 9));
  }

  /**
   * Returns its argument unchanged so it can wrap an expression inline. On null it throws a
   * NullPointerException whose message ends with the index; a null size in create, for example,
   * reports index 9.
   */
  public static <T> T requireNonNullArg(T argument, int index) {
    if (argument == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
              + index);
    }
    return argument;
  }
}
