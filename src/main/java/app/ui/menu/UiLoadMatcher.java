package app.ui.menu;

import e.f.c.a.i_2;
import app.events.UiEvent;
import app.events.UiLoadEvent;

/**
 * Accepts only UiLoadEvent. Any input that is not a UiEvent throws ClassCastException.
 */
public final class UiLoadMatcher implements i_2 {
  public static final UiLoadMatcher INSTANCE = new UiLoadMatcher();

  @Override
  public final boolean e(Object o) {
    return ((UiEvent) o) instanceof UiLoadEvent;
  }

  private UiLoadMatcher() {}
}
