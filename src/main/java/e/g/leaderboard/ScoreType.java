/*
 * Kind of value a leaderboard holds: a plain integer or a time record.
 */
package e.g.leaderboard;

public enum ScoreType {
   INTEGER,
   TIME_RECORD;

   private ScoreType() {
   }
}
