/*
 * Guava predicate that accepts only EmptyUiEventB events; PreferencesScoreStore passes its single
 * instance together with its reload runnable.
 */
package e.g.leaderboard;

import app.events.EmptyUiEventB;

import com.google.common.base.Predicate;

public final class InstanceOfPredicate implements Predicate {
   public static final InstanceOfPredicate instance = new InstanceOfPredicate();

   @Override
   public final boolean apply(Object event) {
      return event instanceof EmptyUiEventB;
   }

   private InstanceOfPredicate() {
   }
}
