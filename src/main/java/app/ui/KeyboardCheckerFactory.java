/*
 * Creates a KeyboardChecker for the injector from the activity and device-profile providers.
 */
package app.ui;

import android.app.Activity;

public final class KeyboardCheckerFactory
  implements dagger.internal.Factory
{
  public final javax.inject.Provider<Activity> activityProvider;
  public final javax.inject.Provider<DeviceProfile> deviceProfileProvider;
  
  public KeyboardCheckerFactory(javax.inject.Provider<Activity> activityProvider, javax.inject.Provider<DeviceProfile> deviceProfileProvider)
  {
    this.activityProvider = activityProvider;
    this.deviceProfileProvider = deviceProfileProvider;
  }
  
  @Override
  public Object get()
  {
    // A new checker is built on every get call, and each provider is queried once per call.
    Activity activity = activityProvider.get();
    DeviceProfile deviceProfile = deviceProfileProvider.get();
    
    return new KeyboardChecker(activity, deviceProfile);
  }
}
