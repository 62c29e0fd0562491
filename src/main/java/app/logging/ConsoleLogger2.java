package app.logging;

/**
 * The logger type the analytics sink keeps; every logger of a log config is one.
 */
public interface ConsoleLogger2 extends AppLogger {
}
