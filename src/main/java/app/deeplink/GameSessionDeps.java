/*
 * Holder for a Named host, a GameRepository and a Deferred<GameCallbacks>, each set once by the
 * constructor and exposed as a public final field.
 */
package app.deeplink;

import app.ads2.GameCallbacks;
import app.di2.Named;
import game.observable.Deferred;

public class GameSessionDeps {
  public final Named host;
  public final GameRepository repository;
  public final Deferred<GameCallbacks> log;

  public GameSessionDeps(Named host,
                         GameRepository repository,
                         Deferred<GameCallbacks> log) {
    this.host = host;
    this.repository = repository;
    this.log = log;
  }
}
