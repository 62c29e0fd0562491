/*
 * Declares an empty class with no fields or methods.
 */
package app.game.play.save;

public class ScoreStub {

}
