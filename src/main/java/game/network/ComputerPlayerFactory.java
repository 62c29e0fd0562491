package game.network;

import com.rensalix.serializable.side.GameSide;

import ai.strategy.MoveSearch;

/**
 * Creates a {@link Player} for a game side.
 */
public interface ComputerPlayerFactory {

  /**
   * Builds a player for one side, using the given move search.
   */
  Player create(GameSide side, String name, MoveSearch<?> moveSearch);

}
