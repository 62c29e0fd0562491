package app.theme;

import app.events.EventBus;
import app.events.UiEvent;
import f.b.c_2;

/**
 * Builds a new ThemeConfig per get() call.
 */
public final class ThemeConfigProvider implements c_2 {
  public final j.a.a<EventBus<UiEvent>> sourceProvider;
  public final j.a.a<ThemeColors> paletteProvider;

  public ThemeConfigProvider(final j.a.a<EventBus<UiEvent>> sourceProvider,
                             final j.a.a<ThemeColors> paletteProvider) {
    this.sourceProvider = sourceProvider;
    this.paletteProvider = paletteProvider;
  }

  @Override
  public Object get() {
    // Each call fetches fresh values from both providers.
    return new ThemeConfig(sourceProvider.get(), paletteProvider.get());
  }
}
