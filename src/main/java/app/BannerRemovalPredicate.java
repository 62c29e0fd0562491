/*
 * Guava predicate, shared through one instance, that accepts only game events of type
 * RemoveAdsPurchasedEvent.
 */
package app;

import app.events.GameEvent;
import app.events.RemoveAdsPurchasedEvent;

import com.google.common.base.Predicate;

/**
 * Matches {@link RemoveAdsPurchasedEvent} game events.
 */
public final class BannerRemovalPredicate implements Predicate {

  public static final BannerRemovalPredicate INSTANCE = new BannerRemovalPredicate();

  @Override
  public final boolean apply(Object changedGameEventObject) {

    // The cast comes first, so a non-null object that is not a GameEvent throws
    // ClassCastException; null gives false.
    return ((GameEvent) changedGameEventObject) instanceof RemoveAdsPurchasedEvent;
  }

  private BannerRemovalPredicate() {}
}
