package app.menu;

import app.events.EventBus;
import app.events.GameEvent;
import app.ui.DeviceProfile;
import app.ui.EnabledFlag;
import app.ui.menu.MenuUiFactory;

import f.b.c_2;

/**
 * Creates a new MainMenuFactory2 on every get() call. The providers are stored without a null
 * check, and the factory constructor checks them.
 */
public final class MainMenuFactoryProvider2 implements c_2 {
  public final j.a.Provider<MenuUiFactory> buttonFactoryProvider;

  public final j.a.Provider<EventBus<GameEvent>> eventBusProvider;

  public final j.a.Provider<ThemeController> providerProvider;

  public final j.a.Provider<Session> dataProvider;

  public final j.a.Provider<DeviceProfile> backendProvider;

  public final j.a.Provider<EnabledFlag> helperProvider;

  public MainMenuFactoryProvider2(j.a.Provider<MenuUiFactory> buttonFactoryProvider, j.a.Provider<EventBus<GameEvent>> eventBusProvider, j.a.Provider<ThemeController> providerProvider, j.a.Provider<Session> dataProvider, j.a.Provider<DeviceProfile> backendProvider, j.a.Provider<EnabledFlag> helperProvider) {
    this.buttonFactoryProvider = buttonFactoryProvider;
    this.eventBusProvider = eventBusProvider;
    this.providerProvider = providerProvider;
    this.dataProvider = dataProvider;
    this.backendProvider = backendProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public Object get() {
    // Argument order must match the MainMenuFactory2 constructor.
    return new MainMenuFactory2(buttonFactoryProvider, eventBusProvider, providerProvider, dataProvider, backendProvider, helperProvider);
  }
}
