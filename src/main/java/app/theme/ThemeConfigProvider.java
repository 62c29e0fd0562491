/*
 * Factory that builds a new ThemeConfig on every get call. It asks both providers at that moment,
 * so each config holds whatever event bus and palette they return then.
 */
package app.theme;

import app.events.EventBus;
import app.events.UiEvent;
import dagger.internal.Factory;

public final class ThemeConfigProvider implements Factory {
  public final javax.inject.Provider<EventBus<UiEvent>> sourceProvider;
  public final javax.inject.Provider<ThemeColors> paletteProvider;

  public ThemeConfigProvider(final javax.inject.Provider<EventBus<UiEvent>> sourceProvider,
                             final javax.inject.Provider<ThemeColors> paletteProvider) {
    this.sourceProvider = sourceProvider;
    this.paletteProvider = paletteProvider;
  }

  @Override
  public Object get() {
    return new ThemeConfig(sourceProvider.get(), paletteProvider.get());
  }
}
