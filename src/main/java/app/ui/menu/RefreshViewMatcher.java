package app.ui.menu;

import e.f.c.a.i_2;
import app.events.GameEvent;
import app.events.RefreshViewEvent;

/**
 * Accepts only RefreshViewEvent. Any input that is not a GameEvent throws ClassCastException.
 */
public final class RefreshViewMatcher implements i_2 {
  public static final RefreshViewMatcher INSTANCE = new RefreshViewMatcher();

  @Override
  public final boolean e(Object o) {
    return ((GameEvent) o) instanceof RefreshViewEvent;
  }

  private RefreshViewMatcher() {}
}
