/*
 * Implements Scheduler by letting a ScheduledExecutorService handle the timing and handing each
 * run to a separate Executor, so the task runs on the executor rather than on the scheduling
 * thread. Delays and periods arrive as fractional seconds and are turned into whole milliseconds.
 */
package app.inject.executors;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class ExecutorScheduler implements Scheduler {
    public final Executor executor;
    public final ScheduledExecutorService scheduler;

    public ExecutorScheduler(Executor executor,
                             ScheduledExecutorService scheduler) {
        this.executor = executor;
        this.scheduler = scheduler;
    }

    @Override
    public void scheduleOnce(Runnable timer, float delaySec) {
        // Seconds become milliseconds by multiplying by 1000 and truncating toward zero: 1.5 gives
        // 1500, and 0.0004 gives 0, so the task is queued with no delay.
        scheduler.schedule(
                () -> executor.execute(timer),
                (long) (delaySec * 1000.0F),
                TimeUnit.MILLISECONDS
        );
    }

    @Override
    public void scheduleRepeating(Runnable timer, float periodSec) {
        // The first run starts at once because the initial delay is zero. scheduleAtFixedRate
        // rejects a period that is not positive with IllegalArgumentException, so a periodSec
        // below 0.001, such as 0.0005 truncating to 0, throws here.
        scheduler.scheduleAtFixedRate(
                () -> executor.execute(timer),
                0L,
                (long) (periodSec * 1000.0F),
                TimeUnit.MILLISECONDS
        );
    }
}
