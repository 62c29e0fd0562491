/*
 * Guava predicate, shared through one instance, that accepts only UI events of type EmptyUiEventD.
 */
package app;

import app.events.EmptyUiEventD;
import app.events.UiEvent;

import com.google.common.base.Predicate;

/**
 * Matches {@link EmptyUiEventD} UI events.
 */
public final class AdsReadyPredicate implements Predicate {

  public static final AdsReadyPredicate INSTANCE = new AdsReadyPredicate();

  @Override
  public final boolean apply(Object changedUiEventObject) {

    // A null argument gives false; a non-UiEvent argument throws ClassCastException instead of
    // returning false.
    return ((UiEvent) changedUiEventObject) instanceof EmptyUiEventD;
  }

  private AdsReadyPredicate() {}
}
