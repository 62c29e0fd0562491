/*
 * Holds a MoveMessage and a list of Outcome values in final fields, storing the list as passed.
 */
package game.network;

import java.util.List;

public final class GameUpdate {

  public final MoveMessage game;
  public final List<Outcome> outcomes;

  public GameUpdate(final MoveMessage game, final List<Outcome> outcomes) {
    this.game = game;
    this.outcomes = outcomes;
  }
}
