package app.ui;

import app.ranking.Rank;

/**
 * Schedules a callback at a given time with two ranks.
 */
public abstract interface TimedRunnable
{
    public abstract void schedule(long time, Rank first, Rank second, Runnable callback);
}
