package app.ui.menu;

import com.google.common.base.Predicate;
import app.events.UiEvent;
import app.events.EmptyUiEventB;

/**
 * Accepts only EmptyUiEventB, posted once the UI is loaded. Any input that is not a UiEvent throws ClassCastException.
 */
public final class UiLoadMatcher implements Predicate {
  public static final UiLoadMatcher INSTANCE = new UiLoadMatcher();

  @Override
  public final boolean apply(Object o) {
    return ((UiEvent) o) instanceof EmptyUiEventB;
  }

  private UiLoadMatcher() {}
}
