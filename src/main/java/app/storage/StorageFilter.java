/*
 * Predicate that accepts a UI event only when it is an EmptyUiEventB.
 */
package app.storage;

import app.events.EmptyUiEventB;
import app.events.UiEvent;
import com.google.common.base.Predicate;

public final class StorageFilter implements Predicate {
  public static final StorageFilter INSTANCE = new StorageFilter();
  @Override
  public final boolean apply(final Object obj) {
    // A non-UiEvent argument throws ClassCastException; null passes the cast and yields false.
    final UiEvent otherwise = (UiEvent) obj;
    return (otherwise instanceof EmptyUiEventB);
  }

  private StorageFilter() {
  }
}
