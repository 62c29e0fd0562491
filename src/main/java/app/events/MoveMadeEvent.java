/*
 * Game event with no payload, reporting type MOVE_MADE to listeners.
 */
package app.events;

public final class MoveMadeEvent implements GameEvent {
    @Override
    public GameEventType getType() {
        return GameEventType.MOVE_MADE;
    }
}
