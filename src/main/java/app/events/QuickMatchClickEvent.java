/*
 * Game event with no payload, reporting type QUICK_MATCH_CLICK to listeners.
 */
package app.events;

public final class QuickMatchClickEvent implements GameEvent {
    @Override
    public GameEventType getType() {
        return GameEventType.QUICK_MATCH_CLICK;
    }
}
