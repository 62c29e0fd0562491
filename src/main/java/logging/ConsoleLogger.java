/*
 * Writes log lines tagged with the class name, level, wall-clock time and thread name. warn and
 * debug pass a message on only when the config level is at least their own in LogLevel order; log
 * itself applies no filtering. Output goes through Gdx.app when a libGDX application exists and to
 * standard output otherwise.
 */
package logging;

import com.badlogic.gdx.Gdx;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ConsoleLogger implements Logger2{

    public static final DateFormat TIME_FORMAT = new SimpleDateFormat("HH:mm:ss");

    public final LogConfig config;
    public final Class<?> type;

    public ConsoleLogger(LogConfig config, Class<?> type) {
        this.config = config;
        this.type = type;
    }

    public void warn(String format, Object... args) {
        LogLevel level = LogLevel.WARN;
        // With config level WARN, warn logs and debug does not; with NONE, neither logs.
        if (config.getLevel().compareTo(level) >= 0) {
            log(level, format, args);
        }
    }

    public void debug(String format, Object... args) {
        LogLevel level = LogLevel.DEBUG;
        if (config.getLevel().compareTo(level) >= 0) {
            log(level, format, args);
        }
    }

    public final void log(LogLevel level, String format, Object... args) {
        try {
            if (Gdx.app != null) {
                String date = TIME_FORMAT.format(new Date());
                // Formatting happens inside the try, so a bad format string or argument drops the
                // message without an error.
                String message = String.format(format, args);
                Gdx.app.log(type.getName(), String.format("[%s] [%s] [Thread=%s]: ", level, date, Thread.currentThread().getName()) + message);
            } else {
                // Standard output has no separate tag, so the class name goes into the printed
                // prefix instead.
                System.out.printf("[%s] [%s] [%s] [Thread=%s]: ", type.getName(), level, TIME_FORMAT.format(new Date()), Thread.currentThread().getName());
                System.out.printf(format, args);
                System.out.println();
            }
        } catch (RuntimeException ignored) {
            // failures while logging are ignored
        }
    }
}
