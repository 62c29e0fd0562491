/*
 * Stateless Guava predicate singleton that accepts only EmptyUiEventB instances, so null and every
 * other event type are rejected.
 */
package game.audio;

import app.events.EmptyUiEventB;

import com.google.common.base.Predicate;

public final class BoardGameFilter implements Predicate {
  public static final BoardGameFilter INSTANCE = new BoardGameFilter();

  private BoardGameFilter() {
  }

  @Override
  public final boolean apply(Object object) {
    return object instanceof EmptyUiEventB;
  }
}
