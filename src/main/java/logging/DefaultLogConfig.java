/*
 * Console logging config whose public level starts at DEBUG.
 */
package logging;

public class DefaultLogConfig implements LogConfig {

    public LogLevel level = LogLevel.DEBUG;

    @Override
    public Logger2 getLogger(Class<?> type) {
        // Loggers read the level on every call, so changing level affects loggers already handed
        // out.
        return new ConsoleLogger(this, type);
    }

    @Override
    public LogLevel getLevel() {
        return level;
    }
}
