/*
 * Receives outgoing MoveMessage values and game status updates; NetworkPlayer calls both.
 */
package game.network;

public interface NetworkListener {

  void sendMove(final MoveMessage message);

  void onStatus(final GameUpdate update);

}
