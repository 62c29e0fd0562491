/*
 * Builds a ScoreStorage for one leaderboard configuration.
 */
package e.g.leaderboard;

public interface ScoreStorageFactory {
   ScoreStorage create(ScoreConfig config);
}
