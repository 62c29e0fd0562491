/*
 * Declares one operation that submits a MoveMessage along with an updateStatus flag.
 */
package game.network;

public interface GameSubmitter {

  void submit(final MoveMessage gameData, final boolean updateStatus);

}
