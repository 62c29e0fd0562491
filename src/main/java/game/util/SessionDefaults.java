package game.util;

/**
 * Starting values of a game session.
 */
public final class SessionDefaults {

    /**
     * No move request is pending at the start, so the request name is empty.
     */
    public static String defaultCustomName() {
        // Returns null, so callers must check for null instead of testing for an empty name.
        return null;
    }
}
