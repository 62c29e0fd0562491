/*
 * Game event with no payload, reporting type RATE_CLICK to listeners.
 */
package app.events;

public final class RateClickEvent implements GameEvent {
    @Override
    public GameEventType getType() {
        return GameEventType.RATE_CLICK;
    }
}
