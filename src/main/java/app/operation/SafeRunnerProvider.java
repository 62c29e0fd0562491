/*
 * Dagger factory that builds a new SafeRunner on each get call. It fetches a LogConfig and an
 * ErrorHandler from their providers at that moment, so each runner gets whatever those providers
 * return at that time, including any new instances.
 */
package app.operation;

import logging.LogConfig;
import dagger.internal.Factory;

public final class SafeRunnerProvider implements Factory<SafeRunner> {
    public final javax.inject.Provider<LogConfig> loggerProvider;
    public final javax.inject.Provider<ErrorHandler> errorHandlerProvider;

    public SafeRunnerProvider(
            javax.inject.Provider<LogConfig> loggerProvider,
            javax.inject.Provider<ErrorHandler> errorHandlerProvider
    ) {
        this.loggerProvider = loggerProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public SafeRunner get() {
        return new SafeRunner(
                loggerProvider.get(),
                errorHandlerProvider.get()
        );
    }
}
