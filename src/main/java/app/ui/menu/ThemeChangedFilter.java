package app.ui.menu;

import e.f.c.a.i_2;
import app.events.ThemeChangedEvent;
import app.events.UiEvent;

/**
 * Accepts only ThemeChangedEvent. Any input that is not a UiEvent throws ClassCastException.
 */
public final class ThemeChangedFilter implements i_2 {
  public static final ThemeChangedFilter INSTANCE = new ThemeChangedFilter();

  @Override
  public final boolean e(Object o) {
    return ((UiEvent) o) instanceof ThemeChangedEvent;
  }

  private ThemeChangedFilter() {}
}
