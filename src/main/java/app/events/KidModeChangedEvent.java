/*
 * Game event with no payload, reporting type KID_MODE_CHANGED to listeners.
 */
package app.events;

public class KidModeChangedEvent implements GameEvent {
    @Override
    public GameEventType getType() {
        return GameEventType.KID_MODE_CHANGED;
    }
}
