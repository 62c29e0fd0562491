/*
 * Supplies a new CellLayout.Factory on each get call. It is built from whatever BoardModel and
 * LogConfig the two providers return at that moment.
 */
package app.di;

import logging.LogConfig;
import app.di.Factory;
import javax.inject.Provider;

public final class CellLayoutProvider implements Factory<CellLayout.Factory> {
  public final Provider<BoardModel> modelProvider;

  public final Provider<LogConfig> loggerProvider;

  public CellLayoutProvider(Provider<BoardModel> modelProvider, Provider<LogConfig> loggerProvider) {
    this.modelProvider = modelProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public CellLayout.Factory get() {
    return new CellLayout.Factory(modelProvider.get(), loggerProvider.get());
  }
}
