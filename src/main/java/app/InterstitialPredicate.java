/*
 * Guava predicate, shared through one instance, that accepts only game events of type
 * NewGameEvent.
 */
package app;

import app.events.GameEvent;
import app.events.NewGameEvent;

import com.google.common.base.Predicate;

/**
 * Matches {@link NewGameEvent} game events.
 */
public final class InterstitialPredicate implements Predicate {

  public static final InterstitialPredicate INSTANCE = new InterstitialPredicate();

  @Override
  public final boolean apply(Object changedGameEventObject) {

    // Null gives false; a non-null object that is not a GameEvent fails the cast with
    // ClassCastException.
    return ((GameEvent) changedGameEventObject) instanceof NewGameEvent;
  }

  private InterstitialPredicate() {}
}
