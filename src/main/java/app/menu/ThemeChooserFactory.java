/*
 * Builds ThemeChooser screens from six injected providers plus per-call callbacks and a size. The
 * constructor null-checks each provider as argument 1 to 6 and keeps it. create() resolves all six
 * with get() at call time and checks its own two arguments as 7 and 8 before constructing the
 * screen.
 */
package app.menu;

import app.ads2.GameCallbacks;
import app.events.EventBus;
import app.events.GameEvent;
import app.geometry2.Size;
import app.ui.DeviceProfile;
import app.ui.EnabledFlag;
import app.ui.menu.MenuUiFactory;

import javax.inject.Provider;

public final class ThemeChooserFactory {
  public final Provider<MenuUiFactory> buttonFactoryProvider;
  public final Provider<EventBus<GameEvent>> eventBusProvider;
  public final Provider<ThemeController> contextProvider;
  public final Provider<Session> dataProvider;
  public final Provider<DeviceProfile> backendProvider;
  public final Provider<EnabledFlag> helperProvider;

  public ThemeChooserFactory(
      Provider<MenuUiFactory> buttonFactoryProvider,
      Provider<EventBus<GameEvent>> eventBusProvider,
      Provider<ThemeController> contextProvider,
      Provider<Session> dataProvider,
      Provider<DeviceProfile> backendProvider,
      Provider<EnabledFlag> helperProvider) {
    this.buttonFactoryProvider = checkNotNull(buttonFactoryProvider, 1);
    this.eventBusProvider = checkNotNull(eventBusProvider, 2);
    this.contextProvider = checkNotNull(contextProvider, 3);
    this.dataProvider = checkNotNull(dataProvider, 4);
    this.backendProvider = checkNotNull(backendProvider, 5);
    this.helperProvider = checkNotNull(helperProvider, 6);
  }

  /**
   * Arguments are passed by position, so this order must follow ThemeChooser's constructor.
   */
  public ThemeChooser create(GameCallbacks settings, Size size) {
    return new ThemeChooser(buttonFactoryProvider.get(), eventBusProvider.get(), contextProvider.get(),
        dataProvider.get(), backendProvider.get(), helperProvider.get(), checkNotNull(settings, 7),
        checkNotNull(size, 8));
  }

  /**
   * Returns the reference unchanged so checks fit inline; the index only labels the message, so a
   * null size reports index 8.
   */
  public static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
    }
    return reference;
  }

}
