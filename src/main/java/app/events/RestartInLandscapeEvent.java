/*
 * Game event with no payload, reporting type RESTART_IN_LANDSCAPE to listeners.
 */
package app.events;

public final class RestartInLandscapeEvent implements GameEvent {
    @Override
    public GameEventType getType() {
        return GameEventType.RESTART_IN_LANDSCAPE;
    }
}
