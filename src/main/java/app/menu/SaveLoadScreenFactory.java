/*
 * Stores four providers, rejecting a null one at construction. create builds an OnlineScreen from
 * the skin provider's value and the two call-time arguments, and reads only that one provider.
 */
package app.menu;

import app.ads2.GameCallbacks;
import app.geometry2.Size;
import app.i18n.Localizer;
import app.ui.menu.MenuUiFactory;
import game.platform.Platform;
import game.menu.OnlineScreen;
import games.snapshot.GameServices;

import javax.inject.Provider;

public final class SaveLoadScreenFactory {
  public final Provider<MenuUiFactory> skinProvider;

  public final Provider<Localizer> storageProvider;

  public final Provider<Platform> loggerProvider;

  public final Provider<GameServices> prefsProvider;

  public SaveLoadScreenFactory(
      Provider<MenuUiFactory> skinProvider,
      Provider<Localizer> storageProvider,
      Provider<Platform> loggerProvider,
      Provider<GameServices> prefsProvider) {
    this.skinProvider = requireNonNullArg(skinProvider, 1);
    this.storageProvider = requireNonNullArg(storageProvider, 2);
    this.loggerProvider = requireNonNullArg(loggerProvider, 3);
    this.prefsProvider = requireNonNullArg(prefsProvider, 4);
  }

  public OnlineScreen create(GameCallbacks callbacks, Size size) {
    // Argument indices 5 and 6 continue after the four constructor indices; the skin value itself
    // is not null-checked.
    return new OnlineScreen(skinProvider.get(), requireNonNullArg(callbacks, 5), requireNonNullArg(size, 6));
  }

  /**
   * Returns the argument unchanged, or throws a NullPointerException naming the given index when
   * it is null.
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
