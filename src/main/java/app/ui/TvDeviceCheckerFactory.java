package app.ui;

import android.app.Activity;

import logging.LogConfig;

/**
 * Factory that builds a new TvDeviceChecker from the current activity and log config on each get;
 * the log config may be null.
 */
public final class TvDeviceCheckerFactory
  implements f.b.c_2
{
  public final j.a.a<Activity> activityProvider;
  public final j.a.a<LogConfig> logConfigProvider;
  
  public TvDeviceCheckerFactory(j.a.a<Activity> activityProvider, j.a.a<LogConfig> logConfigProvider)
  {
    this.activityProvider = activityProvider;
    this.logConfigProvider = logConfigProvider;
  }
  
  @Override
  public Object get()
  {
    Activity activity = activityProvider.get();
    LogConfig logConfig = logConfigProvider.get();
    
    return new TvDeviceChecker(activity, logConfig);
  }
}
