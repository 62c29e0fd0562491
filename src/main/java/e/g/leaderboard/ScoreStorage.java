/*
 * Long-valued score storage keyed by string, read directly or through a callback.
 */
package e.g.leaderboard;

import util.function.Consumer;

public interface ScoreStorage {
   Long getLong(String key);

   void getAsync(String key, Consumer<Long> callback);

   void putLong(String key, long value);
}
