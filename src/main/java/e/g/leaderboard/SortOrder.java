/*
 * Whether larger (MAX_FIRST) or smaller (MIN_FIRST) values count as better; ScoreEntry uses it to
 * choose best values and defaults.
 */
package e.g.leaderboard;

public enum SortOrder {
   MAX_FIRST,
   MIN_FIRST;

   private SortOrder() {
   }
}
