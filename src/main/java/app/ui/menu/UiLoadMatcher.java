package app.ui.menu;

import e.f.c.a.i_2;
import app.events.UiEvent;
import app.events.EmptyUiEventB;

/**
 * Accepts only EmptyUiEventB, posted once the UI is loaded. Any input that is not a UiEvent throws ClassCastException.
 */
public final class UiLoadMatcher implements i_2 {
  public static final UiLoadMatcher INSTANCE = new UiLoadMatcher();

  @Override
  public final boolean e(Object o) {
    return ((UiEvent) o) instanceof EmptyUiEventB;
  }

  private UiLoadMatcher() {}
}
