/*
 * Holds an event bus and a ThemeColors palette; the palette can be reassigned, the bus cannot.
 */
package app.theme;

import app.events.EventBus;
import app.events.UiEvent;

public class ThemeConfig {
  public final EventBus<UiEvent> source;
  public ThemeColors palette;

  public ThemeColors getPalette() {
    return palette;
  }

  public ThemeConfig(EventBus<UiEvent> source, ThemeColors palette) {
    this.source = source;
    this.palette = palette;
  }
}
