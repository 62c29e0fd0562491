/*
 * Game event with no payload, reporting type REMATCH_CLICK to listeners.
 */
package app.events;

public final class RematchClickEvent implements GameEvent {
    @Override
    public GameEventType getType() {
        return GameEventType.REMATCH_CLICK;
    }
}
