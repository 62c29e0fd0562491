/*
 * Game event with no payload, reporting type APP_OPENED_FROM_NOTIF to listeners.
 */
package app.events;

public final class AppOpenedFromNotifEvent implements GameEvent {
    @Override
    public GameEventType getType() {
        return GameEventType.APP_OPENED_FROM_NOTIF;
    }
}
