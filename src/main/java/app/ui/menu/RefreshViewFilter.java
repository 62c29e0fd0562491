/*
 * Guava predicate that is true only for RefreshViewEvent; null gives false, and any non-GameEvent
 * object throws ClassCastException.
 */
package app.ui.menu;

import com.google.common.base.Predicate;
import app.events.GameEvent;
import app.events.RefreshViewEvent;

public final class RefreshViewFilter implements Predicate {
  public static final RefreshViewFilter INSTANCE = new RefreshViewFilter();

  @Override
  public final boolean apply(Object o) {
    return ((GameEvent) o) instanceof RefreshViewEvent;
  }

  private RefreshViewFilter() {}
}
