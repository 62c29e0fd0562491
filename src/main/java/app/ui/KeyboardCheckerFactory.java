package app.ui;

import android.app.Activity;

/**
 * Factory that builds a new KeyboardChecker from the current activity and device profile on each
 * get.
 */
public final class KeyboardCheckerFactory
  implements f.b.c_2
{
  public final j.a.a<Activity> activityProvider;
  public final j.a.a<DeviceProfile> deviceProfileProvider;
  
  public KeyboardCheckerFactory(j.a.a<Activity> activityProvider, j.a.a<DeviceProfile> deviceProfileProvider)
  {
    this.activityProvider = activityProvider;
    this.deviceProfileProvider = deviceProfileProvider;
  }
  
  @Override
  public Object get()
  {
    Activity activity = activityProvider.get();
    DeviceProfile deviceProfile = deviceProfileProvider.get();
    
    return new KeyboardChecker(activity, deviceProfile);
  }
}
