/*
 * Holds one leaderboard's scores and pushes new ones to an optional remote and an optional local
 * ScoreStorage. bestValue tracks the last value written remotely and latestValue the last value
 * read back through updateLatest. getBestValue reports whichever of the two ranks higher under the
 * config's SortOrder.
 */
package e.g.leaderboard;

public final class ScoreEntry {
   public final ScoreStorage remoteStorage;
   public final ScoreStorage localStorage;
   public final ScoreConfig config;
   public long bestValue;
   public long latestValue;

   public ScoreEntry(ScoreStorage remoteStorage, ScoreStorage localStorage, ScoreConfig config) {
      this.remoteStorage = remoteStorage;
      this.localStorage = localStorage;
      this.config = config;
      this.bestValue = this.defaultValue(config.order);
      this.latestValue = this.defaultValue(config.order);
   }

   public long getBestValue() {
      return this.config.order == SortOrder.MAX_FIRST ? Math.max(this.bestValue,
              this.latestValue) : Math.min(this.bestValue, this.latestValue);
   }

   // Starting value that any real score beats in the given order.
   public final long defaultValue(SortOrder order) {
      return order == SortOrder.MIN_FIRST ? 99999999L : 0L;
   }

   public void updateLatest(ScoreListener listener, ScoreTracker
           tracker, Long value) {
      // Null reads are ignored, so the listener hears only real values.
      if (value != null) {
         this.latestValue = value;
         listener.onScoreChanged(tracker, this.config.key, value);
      }

   }

   public void update(long score) {
      SortOrder maxFirst = SortOrder.MAX_FIRST;
      boolean shouldStore = true;
      // Remote writes happen only for improvements: with MAX_FIRST and bestValue 50, score 40 is
      // skipped, while 60 is written and becomes the new best.
      if (this.remoteStorage != null) {
         shouldStore = false;
         if (this.config.order == maxFirst) {
            if (score > this.bestValue) {
               shouldStore = true;
            }
         } else if (score < this.bestValue) {
            shouldStore = true;
         }

         if (shouldStore) {
            this.bestValue = score;
            this.remoteStorage.putLong(this.config.key, score);
         }
      }

      // Local writes compare against the default rather than any stored value, so any MAX_FIRST
      // score above 0 or MIN_FIRST score below 99999999 is written.
      if (this.localStorage != null) {
         shouldStore = false;
         if (this.config.order == maxFirst) {
            if (score > this.defaultValue(maxFirst)) {
               shouldStore = true;
            }
         } else {
            SortOrder minFirst = SortOrder.MIN_FIRST;
            if (this.config.order == minFirst && score < this.defaultValue(minFirst)) {
               shouldStore = true;
            }
         }

         if (shouldStore) {
            this.localStorage.putLong(this.config.key, score);
         }
      }

   }
}
