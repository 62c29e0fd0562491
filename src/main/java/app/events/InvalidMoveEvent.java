/*
 * Game event with no payload, reporting type INVALID_MOVE to listeners.
 */
package app.events;

public final class InvalidMoveEvent implements GameEvent {
    @Override
    public GameEventType getType() {
        return GameEventType.INVALID_MOVE;
    }
}
