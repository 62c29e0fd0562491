/*
 * Singleton predicate that accepts only TwoPlayerGameEndedEvent objects.
 */
package app.di;

import com.google.common.base.Predicate;

import app.events.GameEvent;
import app.events.TwoPlayerGameEndedEvent;

public final class GameMatcher implements Predicate {

  public static final GameMatcher INSTANCE = new GameMatcher();

  @Override
  public final boolean apply(Object obj) {
    // A non-GameEvent argument throws ClassCastException here, while null passes the cast and
    // yields false.
    final GameEvent e = (GameEvent) obj;
    return e instanceof TwoPlayerGameEndedEvent;
  }

  private GameMatcher() {
  }
}
