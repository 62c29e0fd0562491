/*
 * Declares an empty class, passed by GameResult as its details argument.
 */
package app.game.result;

public class GameDetails {}
