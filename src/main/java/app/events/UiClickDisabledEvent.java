/*
 * Game event with no payload, reporting type UI_CLICK_DISABLED to listeners.
 */
package app.events;

public final class UiClickDisabledEvent implements GameEvent {
    @Override
    public GameEventType getType() {
        return GameEventType.UI_CLICK_DISABLED;
    }
}
