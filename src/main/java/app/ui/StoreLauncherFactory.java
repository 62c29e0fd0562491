package app.ui;

import android.app.Activity;

/**
 * Factory that wraps the current activity from the provider in a new StoreLauncher on each get.
 */
public final class StoreLauncherFactory
  implements f.b.c_2
{
  public final j.a.a<Activity> activityProvider;
  
  public StoreLauncherFactory(j.a.a<Activity> activityProvider)
  {
    this.activityProvider = activityProvider;
  }
  
  @Override
  public Object get()
  {
    return new StoreLauncher((Activity)activityProvider.get());
  }
}
