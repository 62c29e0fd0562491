/*
 * Lists the three states a game result can be in: running, ended in a draw, or ended with a
 * winner.
 */
package app.game.result;

public enum GameStatus {
    IN_PROGRESS,
    ENDED_DRAW,
    ENDED_NOT_DRAW
}
