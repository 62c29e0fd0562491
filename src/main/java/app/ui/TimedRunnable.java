package app.ui;

import app.ranking.Rank;

/**
 * Schedules a callback at a given time with two ranks.
 */
public abstract interface TimedRunnable
{
    public abstract void schedule(long time, Rank first, Rank second, Runnable callback);

    /**
     * Whether a share can be offered; a share task always can.
     */
    default boolean canShare() {
        return true;
    }
}
