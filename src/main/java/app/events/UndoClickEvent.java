/*
 * Game event with no payload, reporting type UNDO_CLICK to listeners.
 */
package app.events;

public final class UndoClickEvent implements GameEvent {
    @Override
    public GameEventType getType() {
        return GameEventType.UNDO_CLICK;
    }
}
