/*
 * Wraps the factory ScoreTracker uses to create remote storage for remote keys.
 */
package e.g.leaderboard;

public final class ScoreStorageHolder {
   public final ScoreStorageFactory factory;

   public ScoreStorageHolder(ScoreStorageFactory factory) {
      this.factory = factory;
   }
}
