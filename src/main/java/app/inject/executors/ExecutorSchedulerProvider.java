/*
 * Dagger factory that builds a new ExecutorScheduler on each get call from whatever its two
 * providers return at that moment. It caches nothing itself.
 */
package app.inject.executors;

import dagger.internal.Factory;

import javax.inject.Provider;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorSchedulerProvider implements Factory {
    public final Provider<Executor> executorSource;
    public final Provider<ScheduledExecutorService> schedulerSource;

    public ExecutorSchedulerProvider(Provider<Executor> executorSource,
                                     Provider<ScheduledExecutorService> schedulerSource) {
        this.executorSource = executorSource;
        this.schedulerSource = schedulerSource;
    }

    @Override
    public Object get() {
        // Each call asks both providers again and wraps the results in a distinct
        // ExecutorScheduler instance.
        return new ExecutorScheduler(
                executorSource.get(),
                schedulerSource.get()
        );
    }
}
