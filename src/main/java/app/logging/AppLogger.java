package app.logging;

/**
 * A logger that formats its message with String.format; info is logged at debug level.
 */
public interface AppLogger {
    void debug(String format, Object... args);

    void warn(String format, Object... args);

    /**
     * Overriding debug changes info too, since info only forwards to it.
     */
    default void info(String format, Object... args) {
        debug(format, args);
    }
}
