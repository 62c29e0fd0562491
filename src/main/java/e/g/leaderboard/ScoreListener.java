/*
 * Receives the tracker, leaderboard key and value each time ScoreEntry.updateLatest gets a
 * non-null value.
 */
package e.g.leaderboard;

public interface ScoreListener {
   void onScoreChanged(ScoreTracker scoreTracker, String scoreName, long score);
}
