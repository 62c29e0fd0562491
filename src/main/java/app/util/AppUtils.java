/*
 * Launcher helpers: a builder check that rejects null, and a forwarder that logs a rating click.
 */
package app.util;

import app.analytics.AnalyticsSink;

/**
 * The launcher's helpers; randomProvider is the one field of app.util.Preconditions.
 */
public final class AppUtils extends Preconditions {

    /**
     * Returns the requirement unchanged; null throws, for example "java.lang.String must be set".
     */
    public static <T> T checkBuilderRequirement(T requirement, Class<T> clazz) {
        if (requirement == null) {
            throw new IllegalStateException(clazz.getCanonicalName() + " must be set");
        }
        return requirement;
    }

    public static void logRating(AnalyticsSink analyticsSink, String event) {
        app.game.util.Preconditions.logInAppReviewClick(analyticsSink, event);
    }
}
