/*
 * Creates a new BoardLayout on each get call. It pulls a LogConfig, a ButtonFactory and a
 * DeviceProfile from its three providers at call time, not at construction.
 */
package app.di;

import logging.LogConfig;
import app.menu.ButtonFactory;
import app.ui.DeviceProfile;
import app.di.Factory;
import javax.inject.Provider;

public final class BoardLayoutFactory implements Factory<BoardLayout> {
  public final Provider<LogConfig> loggerProvider;

  public final Provider<ButtonFactory> boardModelProvider;

  public final Provider<DeviceProfile> screenProvider;

  public BoardLayoutFactory(Provider<LogConfig> loggerProvider,
      Provider<ButtonFactory> boardModelProvider, Provider<DeviceProfile> screenProvider) {
    this.loggerProvider = loggerProvider;
    this.boardModelProvider = boardModelProvider;
    this.screenProvider = screenProvider;
  }

  @Override
  public BoardLayout get() {
    // The providers are read again on every call, so each layout gets whatever instances they hand
    // out at that moment.
    return new BoardLayout(loggerProvider.get(), boardModelProvider.get(), screenProvider.get());
  }
}
