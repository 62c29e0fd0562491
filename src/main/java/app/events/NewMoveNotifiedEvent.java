/*
 * Game event with no payload, reporting type NEW_MOVE_NOTIFIED to listeners.
 */
package app.events;

public final class NewMoveNotifiedEvent implements GameEvent {
    @Override
    public GameEventType getType() {
        return GameEventType.NEW_MOVE_NOTIFIED;
    }
}
