/*
 * Predicate that accepts a UI event only when it is an EmptyUiEventB.
 */
package app.storage;

import app.events.EmptyUiEventB;
import app.events.UiEvent;
import com.google.common.base.Predicate;

public final class SavedGameFilter implements Predicate {
  public static final SavedGameFilter INSTANCE = new SavedGameFilter();
  @Override
  public final boolean apply(final Object obj) {
    // A non-UiEvent argument throws ClassCastException; null passes the cast and yields false.
    final UiEvent otherwise = (UiEvent) obj;
    return (otherwise instanceof EmptyUiEventB);
  }

  private SavedGameFilter() {
  }
}
