/*
 * Wraps the factory ScoreTracker uses to create each entry's local storage.
 */
package e.g.leaderboard;

public final class ScoreSourceHolder {
   public final ScoreStorageFactory source;

   public ScoreSourceHolder(ScoreStorageFactory source) {
      this.source = source;
   }
}
