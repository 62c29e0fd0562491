/*
 * Like NullPlayer, a player whose callbacks all do nothing, but this class is not final, so a
 * subclass can react to any of them.
 */
package game.network;

import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.timecontrol.TimeProfile;

import app.game.board.BoardGame;

/**
 * A player that does nothing.
 */
public class ObserverPlayer extends Player {

  public ObserverPlayer(final GameSide side, final String name) {
    super(side, name);
  }

  @Override
  public void onGameStart() {}

  @Override
  public void requestMove(
      final String gameState, final BoardGame<?, ?, ?, ?> game, final TimeProfile timeProfile) {}

  @Override
  public void onGameFinished() {}
}
