package app.inject.executors;

/**
 * Runs tasks after a delay or at a repeating period, both given in seconds as floats.
 */
public interface Scheduler {
    void scheduleOnce(Runnable runnable, float delaySec);

    void scheduleRepeating(Runnable runnable, float periodSec);
}
