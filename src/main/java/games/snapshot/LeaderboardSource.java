/*
 * Supplies the configuration of each leaderboard, keyed by score key.
 */
package games.snapshot;

import e.g.leaderboard.ScoreConfig;
import e.g.leaderboard.ScoreKey;

import java.util.Map;

public interface LeaderboardSource {
  Map<ScoreKey, ScoreConfig> getLeaderboards();
}
