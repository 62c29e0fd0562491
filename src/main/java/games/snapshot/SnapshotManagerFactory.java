/*
 * Creates a SnapshotManager on each get call from four providers, passed in constructor order:
 * executor, log config, activity, and the GameClient supplied by loggerWriterProvider. Each call
 * builds a new manager, so each one also gets its own progress dialog holder and a logger from the
 * LogConfig.
 */
package games.snapshot;

import android.app.Activity;

import app.game.client.GameClient;
import logging.LogConfig;
import dagger.internal.Factory;

import javax.inject.Provider;

import java.util.concurrent.Executor;

public final class SnapshotManagerFactory implements Factory<SnapshotManager> {

    public final Provider<Executor> executorProvider;
    public final Provider<LogConfig> loggerFactoryProvider;
    public final Provider<Activity> activityProvider;
    public final Provider<GameClient> loggerWriterProvider;

    public SnapshotManagerFactory(Provider<Executor> executorProvider, Provider<LogConfig> loggerFactoryProvider, Provider<Activity> activityProvider, Provider<GameClient> loggerWriterProvider) {
        this.executorProvider = executorProvider;
        this.loggerFactoryProvider = loggerFactoryProvider;
        this.activityProvider = activityProvider;
        this.loggerWriterProvider = loggerWriterProvider;
    }

    @Override
    public SnapshotManager get() {
        return new SnapshotManager(executorProvider.get(), loggerFactoryProvider.get(), activityProvider.get(), loggerWriterProvider.get());
    }
}
