/*
 * Dependency-injection factory whose get builds a new FirebaseConfig, typed as ConfigSource, from
 * the LogConfig its provider returns at that call.
 */
package game.config;

import dagger.internal.Factory;

import logging.LogConfig;

public final class ConfigProvider implements Factory {

  public final javax.inject.Provider<LogConfig> loggerFactoryProvider;

  public ConfigProvider(final javax.inject.Provider<LogConfig> loggerFactoryProvider) {
    this.loggerFactoryProvider = loggerFactoryProvider;
  }

  @Override
  public Object get() {
    final ConfigSource firebase = new FirebaseConfig(
        this.loggerFactoryProvider.get());
    return firebase;
  }
}
