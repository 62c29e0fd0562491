/*
 * Immutable description of one leaderboard: its storage key, whether higher or lower values rank
 * first, and its value type.
 */
package e.g.leaderboard;

public class ScoreConfig {
   public final String key;
   public final SortOrder order;
   public final ScoreType type;

   public ScoreConfig(String key, SortOrder order, ScoreType type) {
      this.key = key;
      this.order = order;
      this.type = type;
   }
}
