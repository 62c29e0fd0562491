/*
 * Game event with no payload, reporting type PLAYER_INDICATOR_CLICKED to listeners.
 */
package app.events;

public final class PlayerIndicatorClickedEvent implements GameEvent {
    @Override
    public GameEventType getType() {
        return GameEventType.PLAYER_INDICATOR_CLICKED;
    }
}
