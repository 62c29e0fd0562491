/*
 * Game event with no payload, reporting type RESTART_IN_PORTRAIT to listeners.
 */
package app.events;

public final class RestartInPortraitEvent implements GameEvent {
    @Override
    public GameEventType getType() {
        return GameEventType.RESTART_IN_PORTRAIT;
    }
}
