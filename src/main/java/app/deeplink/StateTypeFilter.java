/*
 * Predicate that accepts a UI event only when it is an EmptyUiEventE; DeepLinkHandler.runWhenReady
 * passes it to f_2.runIf.
 */
package app.deeplink;

import app.events.EmptyUiEventE;
import app.events.UiEvent;
import com.google.common.base.Predicate;

public final class StateTypeFilter implements Predicate {
  public static final StateTypeFilter INSTANCE = new StateTypeFilter();
  @Override
  public final boolean apply(final Object obj) {
    // A non-UiEvent argument throws ClassCastException; null passes the cast and yields false.
    final UiEvent otherwise = (UiEvent) obj;
    return (otherwise instanceof EmptyUiEventE);
  }

  private StateTypeFilter() {
  }
}
