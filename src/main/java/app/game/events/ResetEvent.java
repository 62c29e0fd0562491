package app.game.events;

import app.events.GameEvent;
import app.events.GameEventType;

/**
 * Posted when the game services state is reset; it carries no data.
 */
public final class ResetEvent implements GameEvent {
    @Override
    public GameEventType getType() {
        // A reset is reported under the HUD-refresh type rather than a type of its own.
        return GameEventType.GAME_HUD_SHOULD_REFRESH;
    }
}
