/*
 * Game event with no payload, reporting type APP_LINK_HANDLED to listeners.
 */
package app.events;

public final class AppLinkHandledEvent implements GameEvent {
    @Override
    public GameEventType getType() {
        return GameEventType.APP_LINK_HANDLED;
    }
}
