/*
 * Holds the app GUID that FirebaseAnalyticsSink passes to the Tracker configuration.
 */
package app.analytics;

public final class TrackerConfig {

  public final String appGuid;

  public TrackerConfig(String appGuid) {
    this.appGuid = appGuid;
  }
}
