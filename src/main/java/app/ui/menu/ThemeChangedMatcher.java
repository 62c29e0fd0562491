package app.ui.menu;

import e.f.c.a.i_2;
import app.events.ThemeChangedEvent;
import app.events.UiEvent;

/**
 * Accepts only ThemeChangedEvent. Any input that is not a UiEvent throws ClassCastException.
 */
public final class ThemeChangedMatcher implements i_2 {
  public static final ThemeChangedMatcher INSTANCE = new ThemeChangedMatcher();

  @Override
  public final boolean e(Object o) {
    return ((UiEvent) o) instanceof ThemeChangedEvent;
  }

  private ThemeChangedMatcher() {}
}
