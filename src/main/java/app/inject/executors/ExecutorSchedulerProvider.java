package app.inject.executors;

import f.b.c_2;

import j.a.a;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Builds a new ExecutorScheduler on every get(), using the current executor and scheduler.
 */
public final class ExecutorSchedulerProvider implements c_2 {
    public final a<Executor> executorSource;
    public final a<ScheduledExecutorService> schedulerSource;

    public ExecutorSchedulerProvider(a<Executor> executorSource,
                                     a<ScheduledExecutorService> schedulerSource) {
        this.executorSource = executorSource;
        this.schedulerSource = schedulerSource;
    }

    @Override
    public Object get() {
        return new ExecutorScheduler(
                executorSource.get(),
                schedulerSource.get()
        );
    }
}
