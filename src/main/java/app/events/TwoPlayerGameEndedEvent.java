/*
 * Game event of type TWO_PLAYER_GAME_ENDED holding the settings the finished game used and its
 * result, for listeners that react to the outcome.
 */
package app.events;

import app.game.result.GameResult;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;

public class TwoPlayerGameEndedEvent implements GameEvent {
    public final TwoPlayerBoardGameSettings settings;
    public final GameResult result;

    /**
     * Only settings and result are stored, so the event exposes nothing from the third argument.
     */
    public TwoPlayerGameEndedEvent(TwoPlayerBoardGameSettings settings, GameResult result, Integer ignoredMoveCount) {
        this.settings = settings;
        this.result = result;
    }

    @Override
    public GameEventType getType() {
        return GameEventType.TWO_PLAYER_GAME_ENDED;
    }
}
