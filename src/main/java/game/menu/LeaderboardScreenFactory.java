/*
 * Builds a LeaderboardScreen on each create call, taking the menu UI factory from skin and the
 * game services from prefs at that moment, along with the given callbacks and size.
 */
package game.menu;

import app.ads2.GameCallbacks;
import app.geometry2.Size;
import app.menu.LeaderboardScreen;
import app.ui.menu.MenuUiFactory;
import games.snapshot.GameServices;

import javax.inject.Provider;

public final class LeaderboardScreenFactory {
  public final Provider<MenuUiFactory> skin;
  public final Provider<GameServices> prefs;

  public LeaderboardScreenFactory(Provider<MenuUiFactory> skin, Provider<GameServices> prefs) {
    this.skin = skin;
    this.prefs = prefs;
  }

  public LeaderboardScreen create(GameCallbacks callbacks, Size size) {
    return new LeaderboardScreen(skin.get(), prefs.get(), callbacks, size);
  }
}
