/*
 * Declaration order is the threshold order: NONE lowest, DEBUG highest.
 */
package logging;

public enum LogLevel {
    NONE, WARN, DEBUG
}
