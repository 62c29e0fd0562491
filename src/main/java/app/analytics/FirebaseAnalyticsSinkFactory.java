/*
 * Builds a FirebaseAnalyticsSink for Dagger by pulling the logger config, activity, tracker config
 * and device profile from their providers and passing them to the constructor in that order.
 */
package app.analytics;

import android.app.Activity;

import logging.LogConfig;
import app.ui.DeviceProfile;

import dagger.internal.Factory;

public final class FirebaseAnalyticsSinkFactory implements Factory<FirebaseAnalyticsSink> {
  public final javax.inject.Provider<LogConfig> loggerProvider;
  public final javax.inject.Provider<Activity> activityProvider;
  public final javax.inject.Provider<TrackerConfig> configProvider;
  public final javax.inject.Provider<DeviceProfile> tvDetectorProvider;

  public FirebaseAnalyticsSinkFactory(javax.inject.Provider<LogConfig> loggerProvider, javax.inject.Provider<Activity> activityProvider, javax.inject.Provider<TrackerConfig> configProvider, javax.inject.Provider<DeviceProfile> tvDetectorProvider) {
    this.loggerProvider = loggerProvider;
    this.activityProvider = activityProvider;
    this.configProvider = configProvider;
    this.tvDetectorProvider = tvDetectorProvider;
  }

  /**
   * Each call fetches all four dependencies again and returns a new sink; whether a provider hands
   * back a shared or fresh object is decided outside this class.
   */
  @Override
  public FirebaseAnalyticsSink get() {
    LogConfig logger = loggerProvider.get();
    Activity activity = activityProvider.get();
    TrackerConfig config = configProvider.get();
    DeviceProfile tvDetector = tvDetectorProvider.get();
    return new FirebaseAnalyticsSink(logger, activity, config, tvDetector);
  }
}
