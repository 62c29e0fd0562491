package app.solitaire.ui;

import app.events.GameEvent;
import app.events.RemoveAdsPurchasedEvent;

import com.google.common.base.Predicate;

/**
 * Matches {@link RemoveAdsPurchasedEvent} game events.
 */
public final class RemoveAdsPurchasedMatcher implements Predicate {

  /**
   * Stateless, so one shared instance serves every caller.
   */
  public static final RemoveAdsPurchasedMatcher INSTANCE = new RemoveAdsPurchasedMatcher();

  @Override
  public final boolean apply(Object changedGameEventObject) {

    // The cast throws ClassCastException for anything that is not a GameEvent, rather than
    // returning false.
    return ((GameEvent) changedGameEventObject) instanceof RemoveAdsPurchasedEvent;
  }

  private RemoveAdsPurchasedMatcher() {}
}
