package game.config;

import f.b.c_2;

import logging.LogConfig;

/**
 * Creates a new FirebaseConfig on every get call, and each one starts a fetch of its own.
 */
public final class ConfigProvider implements c_2 {

  public final j.a.a<LogConfig> loggerFactoryProvider;

  public ConfigProvider(final j.a.a<LogConfig> loggerFactoryProvider) {
    this.loggerFactoryProvider = loggerFactoryProvider;
  }

  @Override
  public Object get() {
    final ConfigSource firebase = new FirebaseConfig(
        this.loggerFactoryProvider.get());
    return firebase;
  }
}
