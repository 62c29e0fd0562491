/*
 * Declares the analytics operations the app calls: plain, labelled, valued and parameterised
 * events, exceptions and screen views, each grouped by a category.
 */
package app.analytics;

import java.util.Map;

public interface AnalyticsSink {

  void logEventWithParams(String category, String event, Map<String, String> params);

  void logEvent(String category, String event);

  void logException(String tag, Exception e);

  void logEventWithLabel(String category, String event, String label);

  void logEventWithValue(String category, String event, long value);

  void logScreenView(String screen);

}
