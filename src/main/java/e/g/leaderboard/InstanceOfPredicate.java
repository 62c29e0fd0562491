package e.g.leaderboard;

import app.events.EmptyUiEventB;

import e.f.c.a.i_2;

/**
 * Stateless predicate shared through a single instance; it matches only EmptyUiEventB events.
 */
public final class InstanceOfPredicate implements i_2 {
   public static final InstanceOfPredicate instance = new InstanceOfPredicate();

   @Override
   public final boolean e(Object event) {
      return event instanceof EmptyUiEventB;
   }

   private InstanceOfPredicate() {
   }
}
