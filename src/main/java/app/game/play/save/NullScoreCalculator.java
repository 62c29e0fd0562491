/*
 * Implements ScoreCalculator by returning null for every side.
 */
package app.game.play.save;

import com.rensalix.serializable.side.GameSide;

public class NullScoreCalculator implements ScoreCalculator {
    @Override
    public Integer calculate(GameSide side) {
        return null;
    }
}
