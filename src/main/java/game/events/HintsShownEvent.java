package game.events;

import app.events.GameEvent;
import app.events.GameEventType;

/**
 * Posted when the hint screen is opened.
 */
public final class HintsShownEvent implements GameEvent {
    @Override
    public GameEventType getType() {
        // Reported as HINT_CLICKED, so handlers that go by type treat it as a hint click.
        return GameEventType.HINT_CLICKED;
    }
}
