/*
 * Forwards analytics calls to Firebase Analytics, putting the category and event name into a
 * Bundle for each event and handing exceptions to a.y. The constructor obtains the Firebase
 * instance, configures the Tracker with the given app GUID, then sets two user properties; if
 * setup throws, the instance field stays null. Every log method writes a debug line and wraps the
 * send in a catch for RuntimeException, so a null instance or a failing call drops the event
 * instead of reaching the caller.
 */
package app.analytics;

import android.app.Activity;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.kochava.base.Tracker;

import java.util.Map;

import e.d.a.a;

import app.logging.ConsoleLogger2;
import logging.LogConfig;
import app.ui.DeviceProfile;

public final class FirebaseAnalyticsSink implements AnalyticsSink {

  public final ConsoleLogger2 logger;
  public final FirebaseAnalytics firebaseAnalytics;
  public final Activity activity;

  public FirebaseAnalyticsSink(LogConfig loggerFactory,
      Activity activity,
      TrackerConfig trackerConfig,
      DeviceProfile deviceProfile) {
    logger = loggerFactory.getLogger(FirebaseAnalyticsSink.class);
    this.activity = activity;
    // Both setup calls share one try, so a failure in Tracker.configure also discards an instance
    // that getInstance already returned; this local lets the final field be assigned exactly once.
    FirebaseAnalytics tkr;
    try {
      tkr = FirebaseAnalytics.getInstance(activity);
      Tracker.configure(new Tracker.Configuration(activity)
          .setAppGuid(trackerConfig.appGuid));
    } catch (RuntimeException ignored) {
      // analytics stays disabled when any part of the setup fails
      tkr = null;
    }
    firebaseAnalytics = tkr;

    // Runs even when setup failed; setUserProperty on a null instance throws NullPointerException,
    // which the catch below absorbs, so no properties are set.
    try {
      // The boolean result of this check selects app_type "instant" or "installed".
      if (e.f.b.d.a.a(activity)) {
        firebaseAnalytics.setUserProperty("app_type", "instant");
      } else {
        firebaseAnalytics.setUserProperty("app_type", "installed");
      }
      if (deviceProfile.isTv()) {
        firebaseAnalytics.setUserProperty("ui_mode", "tv");
      } else {
        firebaseAnalytics.setUserProperty("ui_mode", "mobile");
      }
    } catch (RuntimeException e) {
      String message = e.getMessage();
    }

  }

  @Override
  public void logEventWithParams(String category, String event, Map<String, String> params) {
    // The debug line is written outside the try, so it still appears when the send fails.
    logger.debug("Log category = %s, event = %s, params = %s", category, event, params);
    try {
      Bundle bundle = new Bundle();
      bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, category);
      bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, event);
      // Entries go in after the category and name, so a key equal to either Param constant
      // replaces that value; a null map throws inside the try and drops the event.
      for (Map.Entry<String, String> entry : params.entrySet()) {
        bundle.putString(entry.getKey(), entry.getValue());
      }
      firebaseAnalytics.logEvent(event, bundle);
    } catch (RuntimeException e) {
      String message = e.getMessage();
    }
  }

  @Override
  public void logEvent(String category, String event) {
    logger.debug("Log category = %s, event = %s", category, event);
    try {
      Bundle bundle = new Bundle();
      bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, category);
      bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, event);
      firebaseAnalytics.logEvent(event, bundle);
    } catch (RuntimeException e) {
      String message = e.getMessage();
    }
  }

  @Override
  public void logException(String tag, Exception e) {
    try {
      logger.debug("Log exception: tag = %s message = %s", tag, e.getMessage());
      a.y(e);
    } catch (RuntimeException e2) {
      String message = e2.getMessage();
    }
  }

  @Override
  public void logEventWithLabel(String category, String event, String label) {
    logger.debug("Log category = %s, event = %s, label = %s", category, event, label);
    try {
      Bundle bundle = new Bundle();
      bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, category);
      bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, event);
      bundle.putString(FirebaseAnalytics.Param.CONTENT, label);
      firebaseAnalytics.logEvent(event, bundle);
    } catch (RuntimeException e) {
      String message = e.getMessage();
    }
  }

  @Override
  public void logEventWithValue(String category, String event, long value) {
    logger.debug("Log category = %s, event = %s, value = %d", category, event, value);
    try {
      Bundle bundle = new Bundle();
      bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, category);
      bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, event);
      bundle.putLong(FirebaseAnalytics.Param.VALUE, value);
      firebaseAnalytics.logEvent(event, bundle);
    } catch (RuntimeException e) {
      String message = e.getMessage();
    }
  }

  @Override
  public void logScreenView(String screen) {
    // Unlike the event methods, this one checks for a null instance before calling instead of
    // relying on the catch.
    try {
      logger.debug("Log screen view: screen = %s", screen);
      if (firebaseAnalytics != null) {
        firebaseAnalytics.setCurrentScreen(activity, screen, null);
      }
    } catch (RuntimeException e) {
      String message = e.getMessage();
    }
  }
}
