/*
 * Declares running a tagged, labelled callback with a time value and two Rank arguments.
 */
package app.ui;

import app.ranking.Rank;

public abstract interface TimedTaskRunner
{
  public abstract void run(String tag, String label, long time, Rank first, Rank second, Runnable callback);
}
