/*
 * Names a leaderboard and flags whether it also has remote storage; of always sets the flag.
 * Equality and hash use only the name, so ONLINE_WINS equals of("Multiplayer"), DAILY_CHALLENGE
 * equals keys built from "dailychallenge" elsewhere, and two keys that differ only in the flag
 * share one map slot.
 */
package e.g.leaderboard;

import com.google.common.base.Objects;

import java.util.Arrays;

public final class ScoreKey {
   public static final ScoreKey SINGLE_PLAYER = of("Single");
   public static final ScoreKey ONLINE_WINS = new ScoreKey("Multiplayer", false);
   public static final ScoreKey DAILY_CHALLENGE = of("dailychallenge");
   // The progress total that the rank table reads.
   public static final ScoreKey OVERALL = SINGLE_PLAYER;
   public final String name;
   public final boolean remote;

   public ScoreKey(String name, boolean remote) {
      this.name = name;
      this.remote = remote;
   }

   public static ScoreKey of(String name) {
      return new ScoreKey(name, true);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         Class otherClass;
         if (other != null) {
            otherClass = other.getClass();
         } else {
            otherClass = null;
         }

         // The exact class check also rejects null, whose class is taken as null.
         if (ScoreKey.class != otherClass) {
            return false;
         } else {
            ScoreKey otherKey = (ScoreKey)other;
            return Objects.equal(this.name, otherKey.name);
         }
      }
   }

   @Override
   public int hashCode() {
      return Arrays.hashCode(new Object[]{this.name});
   }

   @Override
   public String toString() {
      return this.name;
   }
}
