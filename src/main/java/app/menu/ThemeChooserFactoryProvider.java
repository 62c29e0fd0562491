/*
 * Feeds the injection graph with ThemeChooserFactory instances built from six stored providers. As
 * a raw Factory, its get() is typed Object, so callers cast the result.
 */
package app.menu;

import app.events.EventBus;
import app.events.GameEvent;
import app.ui.DeviceProfile;
import app.ui.EnabledFlag;
import app.ui.menu.MenuUiFactory;

import dagger.internal.Factory;

/**
 * Creates a new ThemeChooserFactory on every get() call. The providers are stored without a null
 * check, and the factory constructor checks them.
 */
public final class ThemeChooserFactoryProvider implements Factory {
  public final javax.inject.Provider<MenuUiFactory> buttonFactoryProvider;

  public final javax.inject.Provider<EventBus<GameEvent>> eventBusProvider;

  /**
   * Named providerProvider here but passed into the factory's contextProvider slot; it yields the
   * ThemeController.
   */
  public final javax.inject.Provider<ThemeController> providerProvider;

  public final javax.inject.Provider<Session> dataProvider;

  public final javax.inject.Provider<DeviceProfile> backendProvider;

  public final javax.inject.Provider<EnabledFlag> helperProvider;

  /**
   * Calls get() on no provider, so nothing is resolved until ThemeChooserFactory.create runs.
   */
  public ThemeChooserFactoryProvider(javax.inject.Provider<MenuUiFactory> buttonFactoryProvider, javax.inject.Provider<EventBus<GameEvent>> eventBusProvider, javax.inject.Provider<ThemeController> providerProvider, javax.inject.Provider<Session> dataProvider, javax.inject.Provider<DeviceProfile> backendProvider, javax.inject.Provider<EnabledFlag> helperProvider) {
    this.buttonFactoryProvider = buttonFactoryProvider;
    this.eventBusProvider = eventBusProvider;
    this.providerProvider = providerProvider;
    this.dataProvider = dataProvider;
    this.backendProvider = backendProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public Object get() {
    // Argument order must match the ThemeChooserFactory constructor.
    return new ThemeChooserFactory(buttonFactoryProvider, eventBusProvider, providerProvider, dataProvider, backendProvider, helperProvider);
  }
}
