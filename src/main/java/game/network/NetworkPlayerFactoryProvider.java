/*
 * Dependency-injection factory that wraps five providers and on each get returns a new
 * NetworkPlayerFactory built from them. It passes the providers themselves, not their values, so
 * values are read only when that factory creates a player.
 */
package game.network;

import dagger.internal.Factory;

import logging.LogConfig;
import app.model.SaveDataHolder;
import app.model.StateHolder;
import app.game.session.GameSession;

public final class NetworkPlayerFactoryProvider implements Factory {

  public final javax.inject.Provider<LogConfig> loggerProvider;

  public final javax.inject.Provider<NetworkListener> listenerProvider;

  public final javax.inject.Provider<SaveDataHolder> serviceProvider;

  public final javax.inject.Provider<GameSession> sessionProvider;

  public final javax.inject.Provider<StateHolder> stateProvider;

  public NetworkPlayerFactoryProvider(
      final javax.inject.Provider<LogConfig> loggerProvider,
      final javax.inject.Provider<NetworkListener> listenerProvider,
      final javax.inject.Provider<SaveDataHolder> serviceProvider,
      final javax.inject.Provider<GameSession> sessionProvider,
      final javax.inject.Provider<StateHolder> stateProvider) {
    // No null checks here; a null provider is rejected by NetworkPlayerFactory's constructor
    // during get.
    this.loggerProvider = loggerProvider;
    this.listenerProvider = listenerProvider;
    this.serviceProvider = serviceProvider;
    this.sessionProvider = sessionProvider;
    this.stateProvider = stateProvider;
  }

  @Override
  public Object get() {
    return new NetworkPlayerFactory(this.loggerProvider, this.listenerProvider,
        this.serviceProvider, this.sessionProvider, this.stateProvider);
  }
}
