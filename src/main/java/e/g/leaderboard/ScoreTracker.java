/*
 * Builds one ScoreEntry per leaderboard listed by the LeaderboardSource, keyed by ScoreKey, and
 * later refreshes their values for the listener. A null source leaves the map empty, so syncRemote
 * then does nothing. Remote storage comes from the ScoreStorageHolder factory and local storage
 * from the ScoreSourceHolder factory.
 */
package e.g.leaderboard;

import games.snapshot.LeaderboardSource;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

public final class ScoreTracker {
   public final ScoreListener listener;
   public final Map<ScoreKey, ScoreEntry> entries;

   public ScoreTracker(ScoreStorageHolder storageFactory, ScoreSourceHolder localStorage, LeaderboardSource
           storageHolder, ScoreListener listener) {
      this.listener = listener;
      this.entries = new HashMap<>();
      if (storageHolder != null) {
         Iterator synchroniser = storageHolder.getLeaderboards().entrySet().iterator();

         while(synchroniser.hasNext()) {
            Entry entry = (Entry)synchroniser.next();
            ScoreConfig config = (ScoreConfig)entry.getValue();
            ScoreKey key = (ScoreKey)entry.getKey();
            // Only remote keys get a remote storage; the local one is always created.
            this.entries.put(key, new ScoreEntry(key.remote ? (ScoreStorage)storageFactory.factory.create
                    (config) : null, (ScoreStorage)localStorage.source.create(config), config));
         }
      }

   }

   /**
    * Pulls stored values from remote storage for remote keys and feeds each non-null value through
    * updateLatest, which tells the listener.
    */
   public void syncRemote() {
      Iterator iterator = this.entries.entrySet().iterator();

      while(true) {
         Entry entry;
         do {
            if (!iterator.hasNext()) {
               return;
            }

            entry = (Entry)iterator.next();
         } while(!((ScoreKey)entry.getKey()).remote);

         ScoreEntry tracker = (ScoreEntry)entry.getValue();
         // The local value is reported first, synchronously; the remote value may arrive later
         // through the callback, so one key can reach the listener twice.
         tracker.updateLatest(this.listener, this, tracker.localStorage.getLong(tracker.config.key));
         if (tracker.remoteStorage != null) {
            ((ScoreStorage)tracker.remoteStorage).getAsync(tracker.config.key, value -> tracker.updateLatest(this.listener, this, value));
         }
      }
   }
}
