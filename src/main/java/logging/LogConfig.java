/*
 * Supplies per-class loggers and the level threshold they filter against.
 */
package logging;

public interface LogConfig {
    Logger2 getLogger(Class<?> type);
    LogLevel getLevel();
}
