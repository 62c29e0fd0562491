// Stands in for the Play Games service (R8-renamed): keeps the session's player, submitted
// scores, unlocked achievements and saved games, and hands out the Games screens' intents.
package e.f.b.c.h.j;

import android.content.Intent;

import com.google.android.gms.games.snapshot.Snapshot;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class k_2 {
  public final String playerId;
  public final String playerName;
  public final Map<String, Long> scores = new HashMap<>();
  public final Set<String> achievements = new HashSet<>();
  public final Map<String, Snapshot> snapshots = new HashMap<>();

  public k_2(String playerId, String playerName) {
    this.playerId = playerId;
    this.playerName = playerName;
  }

  /** Submits a score to a leaderboard. */
  public void n4(Object callbacks, String leaderboardId, long score, String scoreTag) {
    scores.put(leaderboardId, score);
  }

  /** The all-leaderboards screen. */
  public Intent x4() {
    return new Intent("com.google.android.gms.games.SHOW_LEADERBOARDS");
  }

  /** One leaderboard's screen. */
  public Intent a3(String leaderboardId, int timeSpan, int collection) {
    return new Intent("com.google.android.gms.games.SHOW_LEADERBOARD")
        .putExtra("leaderboard_id", leaderboardId).putExtra("time_span", timeSpan)
        .putExtra("collection", collection);
  }

  /** The achievements screen. */
  public Intent R1() {
    return new Intent("com.google.android.gms.games.SHOW_ACHIEVEMENTS");
  }
}
