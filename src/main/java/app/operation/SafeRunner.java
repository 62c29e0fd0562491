/*
 * Runs an operation, logs the outcome at debug level, and on an exception passes the label and
 * exception to the error handler and then runs an optional compensation step. Exceptions are
 * caught and not rethrown, so callers never see them; Errors are not caught.
 */
package app.operation;

import logging.ConsoleLogger;
import logging.LogConfig;
import logging.Logger2;
import com.google.common.base.Optional;

public final class SafeRunner {

    public final Logger2 logger;
    public final ErrorHandler errorHandler;

    public SafeRunner(LogConfig logConfig, ErrorHandler errorHandler) {
        this.logger = logConfig.getLogger(SafeRunner.class);
        this.errorHandler = errorHandler;
    }

    /**
     * Pass Optional.absent() when no compensation is wanted; the compensation runs outside the
     * try, so an exception it throws reaches the caller.
     */
    public void runSafely(String operationLabel, Runnable operation, Optional<Runnable> compensation) {
        try {
            operation.run();
            ((ConsoleLogger) logger).debug("[%s] Operation succeeded.", operationLabel);
        } catch (Exception e) {
            ((ConsoleLogger) logger).debug("[%s] Operation failed: %s", operationLabel, e);
            // The error handler is told about the failure before any compensation runs.
            errorHandler.onError(operationLabel, e);
            if (compensation.isPresent()) {
                compensation.get().run();
            }
        }
    }
}
