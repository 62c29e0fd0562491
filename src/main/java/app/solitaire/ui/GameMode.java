/*
 * The two game modes, which differ only in the number of players.
 */
package app.solitaire.ui;

public enum GameMode {

  ONE_PLAYER, TWO_PLAYER
}
