/*
 * Dagger factory that, on each get, pulls the remote-storage holder, the local-storage holder, the
 * leaderboard source and the listener from their providers and builds a new ScoreTracker.
 */
package e.g.leaderboard;

import games.snapshot.LeaderboardSource;

import dagger.internal.Factory;

public final class ScoreTrackerProvider implements Factory {
   /**
    * Supplies the holder whose factory builds remote storage; it is passed first to ScoreTracker.
    */
   public final javax.inject.Provider<ScoreStorageHolder> sourceFactoryProvider;
   public final javax.inject.Provider<ScoreSourceHolder> holderProvider;
   /**
    * Supplies the leaderboard map; a null source yields a tracker with no entries.
    */
   public final javax.inject.Provider<LeaderboardSource> preferencesProvider;
   public final javax.inject.Provider<ScoreListener> listenerProvider;

   public ScoreTrackerProvider(javax.inject.Provider<ScoreStorageHolder> sourceFactoryProvider, javax.inject.Provider<ScoreSourceHolder> holderProvider, javax.inject.Provider<LeaderboardSource> preferencesProvider, javax.inject.Provider<ScoreListener> listenerProvider) {
      this.sourceFactoryProvider = sourceFactoryProvider;
      this.holderProvider = holderProvider;
      this.preferencesProvider = preferencesProvider;
      this.listenerProvider = listenerProvider;
   }

   @Override
   public Object get() {
      ScoreStorageHolder storageHolder = this.sourceFactoryProvider.get();
      ScoreSourceHolder sourceHolder = this.holderProvider.get();
      LeaderboardSource leaderboardSource = this.preferencesProvider.get();
      ScoreListener listener = this.listenerProvider.get();
      return new ScoreTracker(storageHolder, sourceHolder, leaderboardSource, listener);
   }
}
