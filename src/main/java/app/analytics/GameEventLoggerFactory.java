/*
 * Builds a GameEventLogger for Dagger from the provided sink and ranking provider, fetching both
 * again on each get call and returning a new logger every time.
 */
package app.analytics;

import app.ranking.RankingProvider;

import dagger.internal.Factory;

public final class GameEventLoggerFactory implements Factory<GameEventLogger> {
  public final javax.inject.Provider<AnalyticsSink> sinkProvider;
  public final javax.inject.Provider<RankingProvider> playerProvider;

  public GameEventLoggerFactory(javax.inject.Provider<AnalyticsSink> sinkProvider, javax.inject.Provider<RankingProvider> playerProvider) {
    this.sinkProvider = sinkProvider;
    this.playerProvider = playerProvider;
  }

  @Override
  public GameEventLogger get() {
    AnalyticsSink sink = sinkProvider.get();
    RankingProvider player = playerProvider.get();
    return new GameEventLogger(sink, player);
  }
}
