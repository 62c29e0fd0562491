/*
 * Game event with no payload, reporting type SCREEN_RESIZED to listeners.
 */
package app.events;

public final class ScreenResizedEvent implements GameEvent {
    @Override
    public GameEventType getType() {
        return GameEventType.SCREEN_RESIZED;
    }
}
