/*
 * Maps a game side to a boxed Integer score, which an implementation may leave null.
 */
package app.game.play.save;

import com.rensalix.serializable.side.GameSide;

public interface ScoreCalculator {
    Integer calculate(GameSide side);
}
