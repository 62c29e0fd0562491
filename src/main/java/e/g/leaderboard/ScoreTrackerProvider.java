package e.g.leaderboard;

import games.snapshot.LeaderboardSource;

import f.b.c_2;

/**
 * Builds a new ScoreTracker on every get call, fetching each dependency from its provider in turn.
 */
public final class ScoreTrackerProvider implements c_2 {
   public final j.a.a<ScoreStorageHolder> sourceFactoryProvider;
   public final j.a.a<ScoreSourceHolder> holderProvider;
   public final j.a.a<LeaderboardSource> preferencesProvider;
   public final j.a.a<ScoreListener> listenerProvider;

   public ScoreTrackerProvider(j.a.a<ScoreStorageHolder> sourceFactoryProvider, j.a.a<ScoreSourceHolder> holderProvider, j.a.a<LeaderboardSource> preferencesProvider, j.a.a<ScoreListener> listenerProvider) {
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
