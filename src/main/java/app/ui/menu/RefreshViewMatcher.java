/*
 * Same test as RefreshViewFilter: true only for RefreshViewEvent, false for null, and a
 * ClassCastException for any non-GameEvent object.
 */
package app.ui.menu;

import com.google.common.base.Predicate;
import app.events.GameEvent;
import app.events.RefreshViewEvent;

public final class RefreshViewMatcher implements Predicate {
  public static final RefreshViewMatcher INSTANCE = new RefreshViewMatcher();

  @Override
  public final boolean apply(Object o) {
    return ((GameEvent) o) instanceof RefreshViewEvent;
  }

  private RefreshViewMatcher() {}
}
