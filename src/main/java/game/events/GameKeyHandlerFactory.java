/*
 * Builds a new GameKeyHandler on each get() call around the Deferred<GameCallbacks> from the
 * provider; the handler reads that holder only when a key is pressed, not here.
 */
package game.events;

import app.ads2.GameCallbacks;
import game.observable.Deferred;

public final class GameKeyHandlerFactory implements di.module.Factory {
  private final javax.inject.Provider<Deferred<GameCallbacks>> providerFactory;

  public GameKeyHandlerFactory(javax.inject.Provider<Deferred<GameCallbacks>> providerFactory) {
    this.providerFactory = providerFactory;
  }

  @Override
  public Object get() {
    Deferred<GameCallbacks> board = providerFactory.get();
    return new GameKeyHandler(board);
  }
}
