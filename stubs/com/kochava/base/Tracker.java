// Stand-in for Kochava's Tracker: keeps the configuration it is started with.
package com.kochava.base;

import android.content.Context;

/**
 * configure only keeps the last configuration in a static field, and nothing is tracked.
 */
public final class Tracker {
    public static Configuration configuration;

    public static void configure(Configuration configuration) {
        Tracker.configuration = configuration;
    }

    public static final class Configuration {
        public final Context context;
        public String appGuid;

        public Configuration(Context context) {
            this.context = context;
        }

        public Configuration setAppGuid(String appGuid) {
            this.appGuid = appGuid;
            return this;
        }
    }
}
