/*
 * Game event with no payload, reporting type BOARD_RESIZED to listeners.
 */
package app.events;

public final class BoardResizedEvent implements GameEvent {
    @Override
    public GameEventType getType() {
        return GameEventType.BOARD_RESIZED;
    }
}
