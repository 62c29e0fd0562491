/*
 * Game results carried in a GameUpdate: win, loss or tie.
 */
package game.network;

public enum Outcome {
  WIN,
  LOSS,
  TIE
}
