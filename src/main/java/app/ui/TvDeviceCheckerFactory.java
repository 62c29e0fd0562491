/*
 * Creates a TvDeviceChecker for the injector from the activity and log-config providers.
 */
package app.ui;

import android.app.Activity;

import logging.LogConfig;

public final class TvDeviceCheckerFactory
  implements dagger.internal.Factory
{
  public final javax.inject.Provider<Activity> activityProvider;
  public final javax.inject.Provider<LogConfig> logConfigProvider;
  
  public TvDeviceCheckerFactory(javax.inject.Provider<Activity> activityProvider, javax.inject.Provider<LogConfig> logConfigProvider)
  {
    this.activityProvider = activityProvider;
    this.logConfigProvider = logConfigProvider;
  }
  
  @Override
  public Object get()
  {
    // Each get call builds a new checker; a null log config from its provider is accepted and only
    // turns off the TV-check warning.
    Activity activity = activityProvider.get();
    LogConfig logConfig = logConfigProvider.get();
    
    return new TvDeviceChecker(activity, logConfig);
  }
}
