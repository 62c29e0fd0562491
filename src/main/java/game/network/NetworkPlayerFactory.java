package game.network;

import com.rensalix.serializable.side.GameSide;

import logging.LogConfig;
import app.model.SaveDataHolder;
import app.model.StateHolder;
import app.game.session.GameSession;

/**
 * Holds the providers that NetworkPlayer needs; each constructor argument is checked for null.
 */
public final class NetworkPlayerFactory {

  public final j.a.a<LogConfig> loggerProvider;
  public final j.a.a<NetworkListener> listenerProvider;
  public final j.a.a<SaveDataHolder> serviceProvider;
  public final j.a.a<GameSession> sessionProvider;
  public final j.a.a<StateHolder> stateProvider;

  public NetworkPlayerFactory(
      final j.a.a<LogConfig> loggerProvider,
      final j.a.a<NetworkListener> listenerProvider,
      final j.a.a<SaveDataHolder> serviceProvider,
      final j.a.a<GameSession> sessionProvider,
      final j.a.a<StateHolder> stateProvider) {
    // The indexes 1 to 5 follow argument order and appear in the error text.
    this.loggerProvider = checkNotNull(loggerProvider, 1);
    this.listenerProvider = checkNotNull(listenerProvider, 2);
    this.serviceProvider = checkNotNull(serviceProvider, 3);
    this.sessionProvider = checkNotNull(sessionProvider, 4);
    this.stateProvider = checkNotNull(stateProvider, 5);
  }

  public NetworkPlayer create(final GameSide side, final String name) {
    return new NetworkPlayer(loggerProvider.get(), listenerProvider.get(), serviceProvider.get(),
        sessionProvider.get(), stateProvider.get(), side, name);
  }

  /**
   * Returns the reference unchanged so the check can be used inline in an assignment.
   */
  public static <T> T checkNotNull(final T reference, final int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
              + argumentIndex);
    }
    return reference;
  }
}
