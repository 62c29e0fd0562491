/*
 * Three kinds of player: human, computer or network.
 */
package game.network;

public enum PlayerType {
  HUMAN,
  COMPUTER,
  NETWORK
}
