/*
 * Stateless singleton Guava predicate that matches a UiEvent only when it is an EmptyUiEventB;
 * null yields false.
 */
package games.snapshot;

import app.events.EmptyUiEventB;
import app.events.UiEvent;
import com.google.common.base.Predicate;

public final class ResultPredicate implements Predicate<UiEvent> {
  public static final ResultPredicate INSTANCE = new ResultPredicate();

  private ResultPredicate() {
  }

  @Override
  public final boolean apply(UiEvent event) {
    return event instanceof EmptyUiEventB;
  }
}
