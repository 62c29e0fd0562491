package app.games.multiplayer;

import android.util.Log;

import app.common.internal.TaggedLogger;

/**
 * Logs warnings through android.util.Log when the shared {@link TaggedLogger} allows it,
 * prefixing the message with the logger's prefix if it has one.
 */
public final class GamesLogger {
    public static final TaggedLogger logger = new TaggedLogger("Games", null);

    public static void logWarning(String tag, String message) {
        final TaggedLogger logger = GamesLogger.logger;
        // Level 5 matches android.util.Log.WARN, so the tagged logger can switch warnings off for
        // this module.
        if (logger.isLoggable(5)) {
            String prefix = logger.prefix;
            // The prefix is prepended with no separator, so a prefix "G:" and message "x" yield
            // "G:x".
            message = prefix != null ? prefix.concat(message) : message;
            Log.w(tag, message);
        }
    }

    /**
     * Same gating and prefixing as logWarning, with the throwable's stack trace added to the log
     * entry.
     */
    public static void logWarningWithCause(String tag, String message,
                                           Throwable throwable) {
        final TaggedLogger logger = GamesLogger.logger;
        if (logger.isLoggable(5)) {
            String prefix = logger.prefix;
            message = prefix != null ? prefix.concat(message) : message;
            Log.w(tag, message, throwable);
        }
    }
}
