/*
 * Takes the DefaultLogConfig from its provider, sets its level to WARN and returns that same
 * object, so the provider's instance is changed in place on every get() call.
 */
package di.module;

import logging.DefaultLogConfig;
import logging.LogLevel;
import app.solitaire.ui.util.preconditions.Preconditions;

public final class LoggerProvider implements di.module.Factory {
  private final ProvidersModule module;
  private final javax.inject.Provider<DefaultLogConfig> loggerProvider;

  public LoggerProvider(ProvidersModule module, javax.inject.Provider<DefaultLogConfig> loggerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public Object get() {
    DefaultLogConfig defaultLogConfig = loggerProvider.get();
    // Any level set on this config beforehand is overwritten here.
    defaultLogConfig.level = LogLevel.WARN;
    Preconditions.checkNotNull(defaultLogConfig,
        "Cannot return null from a non-@Nullable @Provides method");
    return defaultLogConfig;
  }
}
