/*
 * Carries a game's move data and participant info in final fields set once by the constructor;
 * NetworkPlayer copies one while replacing its move bytes.
 */
package game.network;

import java.util.List;

public final class MoveMessage {

  public final String gameId;
  public final PlayerInfo player;
  public final List<PlayerInfo> opponents;
  /**
   * Stored as passed, so later changes to the array show through.
   */
  public final byte[] moveData;
  public final int moveNumber;
  public final boolean finished;

  public MoveMessage(
      final String gameId,
      final PlayerInfo player,
      final List<PlayerInfo> opponents,
      final byte[] moveData,
      final int moveNumber,
      final boolean finished) {
    this.gameId = gameId;
    this.player = player;
    this.opponents = opponents;
    this.moveData = moveData;
    this.moveNumber = moveNumber;
    this.finished = finished;
  }
}
