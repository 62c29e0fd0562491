/*
 * Dagger factory that builds an OfflineGameServices from four injected providers. Each get() reads
 * every provider anew and constructs a new services instance, so nothing is cached here. The
 * logging config, deferred match submitter, leaderboard source and deferred screen callbacks are
 * passed in that order, and the constructor's source parameter is the leaderboard provider.
 */
package games.snapshot;

import logging.LogConfig;
import game.network.GameSubmitter;
import app.ads2.GameCallbacks;
import game.observable.Deferred;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class OfflineGameServicesFactory implements Factory {
    public final Provider<LogConfig> loggerProvider;
    public final Provider<Deferred<GameSubmitter>> matchProvider;
    public final Provider<LeaderboardSource> leaderboardsProvider;
    public final Provider<Deferred<GameCallbacks>> screenProvider;

    public OfflineGameServicesFactory(Provider<LogConfig> loggerProvider, Provider<Deferred<GameSubmitter>> matchProvider,
                                      Provider<LeaderboardSource> source, Provider<Deferred<GameCallbacks>> screenProvider) {
        this.loggerProvider = loggerProvider;
        this.matchProvider = matchProvider;
        this.leaderboardsProvider =  source;
        this.screenProvider = screenProvider;
    }

    @Override
    public Object get() {
        LogConfig loggingConfig = loggerProvider.get();
        Deferred<GameSubmitter> matchProvider = this.matchProvider.get();
        LeaderboardSource leaderboards = this.leaderboardsProvider.get();
        Deferred<GameCallbacks> screen = this.screenProvider.get();

        return new OfflineGameServices(loggingConfig, matchProvider, leaderboards, screen);
    }
}
