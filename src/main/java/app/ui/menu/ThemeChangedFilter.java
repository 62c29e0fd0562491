/*
 * Guava predicate that is true only for ThemeChangedEvent; null gives false, and any non-UiEvent
 * object throws ClassCastException.
 */
package app.ui.menu;

import com.google.common.base.Predicate;
import app.events.ThemeChangedEvent;
import app.events.UiEvent;

public final class ThemeChangedFilter implements Predicate {
  public static final ThemeChangedFilter INSTANCE = new ThemeChangedFilter();

  @Override
  public final boolean apply(Object o) {
    return ((UiEvent) o) instanceof ThemeChangedEvent;
  }

  private ThemeChangedFilter() {}
}
