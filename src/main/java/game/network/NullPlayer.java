/*
 * A player whose three callbacks are all empty, so it never makes or reports a move; only its side
 * and name are kept.
 */
package game.network;

import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.timecontrol.TimeProfile;

import app.game.board.BoardGame;

public final class NullPlayer extends Player {

  public NullPlayer(final GameSide side, final String name) {
    super(side, name);
  }

  @Override
  public void onGameStart() {}

  @Override
  public void requestMove(final String gameState, final BoardGame<?, ?, ?, ?> game, final TimeProfile timeProfile) {}

  @Override
  public void onGameFinished() {}
}
