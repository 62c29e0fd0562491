package game.network;

import f.b.c_2;

import logging.LogConfig;
import app.model.SaveDataHolder;
import app.model.StateHolder;
import app.game.session.GameSession;

/**
 * Builds a new NetworkPlayerFactory on each get call; null providers throw at that point.
 */
public final class NetworkPlayerFactoryProvider implements c_2 {

  public final j.a.a<LogConfig> loggerProvider;

  public final j.a.a<NetworkListener> listenerProvider;

  public final j.a.a<SaveDataHolder> serviceProvider;

  public final j.a.a<GameSession> sessionProvider;

  public final j.a.a<StateHolder> stateProvider;

  public NetworkPlayerFactoryProvider(
      final j.a.a<LogConfig> loggerProvider,
      final j.a.a<NetworkListener> listenerProvider,
      final j.a.a<SaveDataHolder> serviceProvider,
      final j.a.a<GameSession> sessionProvider,
      final j.a.a<StateHolder> stateProvider) {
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
