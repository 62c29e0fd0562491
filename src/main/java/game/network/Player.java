package game.network;

import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.timecontrol.TimeProfile;

import app.game.board.BoardGame;

/**
 * Players are responsible for choosing a move for a particular color to play. A player can be a
 * user, an AI, or a network connection.
 */
public abstract class Player {

  public final GameSide side;
  public final String name;

  /**
   * Side and name are fixed once the player is created.
   */
  public Player(final GameSide side, final String name) {
    this.side = side;
    this.name = name;
  }

  public abstract void onGameStart();

  /**
   * Called when this player is to move; the player answers through its own channel, not a return
   * value.
   */
  public abstract void requestMove(final String gameState, final BoardGame<?, ?, ?, ?> game,
      final TimeProfile timeProfile);

  public abstract void onGameFinished();

}
