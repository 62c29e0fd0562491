/*
 * Game event with no payload, reporting type MENU_SCREEN_SHOWN to listeners.
 */
package app.events;

public final class MenuScreenShownEvent implements GameEvent {
    @Override
    public GameEventType getType() {
        return GameEventType.MENU_SCREEN_SHOWN;
    }
}
