/*
 * Builds a new StoreLauncher from the injected activity each time get is called.
 */
package app.ui;

import android.app.Activity;

public final class StoreLauncherFactory
  implements dagger.internal.Factory
{
  public final javax.inject.Provider<Activity> activityProvider;
  
  public StoreLauncherFactory(javax.inject.Provider<Activity> activityProvider)
  {
    this.activityProvider = activityProvider;
  }
  
  @Override
  public Object get()
  {
    return new StoreLauncher((Activity)activityProvider.get());
  }
}
