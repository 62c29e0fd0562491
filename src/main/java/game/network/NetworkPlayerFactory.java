/*
 * Builds NetworkPlayer instances, taking a value from each of five injected providers per call and
 * adding the side and name supplied by the caller. The constructor rejects any null provider with
 * a NullPointerException naming its 1-based position, so a missing binding fails at construction
 * rather than at the first create call.
 */
package game.network;

import com.rensalix.serializable.side.GameSide;

import logging.LogConfig;
import app.model.SaveDataHolder;
import app.model.StateHolder;
import app.game.session.GameSession;

public final class NetworkPlayerFactory {

  public final javax.inject.Provider<LogConfig> loggerProvider;
  public final javax.inject.Provider<NetworkListener> listenerProvider;
  public final javax.inject.Provider<SaveDataHolder> serviceProvider;
  public final javax.inject.Provider<GameSession> sessionProvider;
  public final javax.inject.Provider<StateHolder> stateProvider;

  public NetworkPlayerFactory(
      final javax.inject.Provider<LogConfig> loggerProvider,
      final javax.inject.Provider<NetworkListener> listenerProvider,
      final javax.inject.Provider<SaveDataHolder> serviceProvider,
      final javax.inject.Provider<GameSession> sessionProvider,
      final javax.inject.Provider<StateHolder> stateProvider) {
    this.loggerProvider = checkNotNull(loggerProvider, 1);
    this.listenerProvider = checkNotNull(listenerProvider, 2);
    this.serviceProvider = checkNotNull(serviceProvider, 3);
    this.sessionProvider = checkNotNull(sessionProvider, 4);
    this.stateProvider = checkNotNull(stateProvider, 5);
  }

  /**
   * Providers are queried on every call and their results are not null-checked.
   */
  public NetworkPlayer create(final GameSide side, final String name) {
    return new NetworkPlayer(loggerProvider.get(), listenerProvider.get(), serviceProvider.get(),
        sessionProvider.get(), stateProvider.get(), side, name);
  }

  /**
   * Returns reference unchanged; the index only labels the message, so a null listenerProvider
   * reports argument index 2.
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
