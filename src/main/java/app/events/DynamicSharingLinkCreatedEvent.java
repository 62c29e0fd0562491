/*
 * Game event with no payload, reporting type DYNAMIC_SHARING_LINK_CREATED to listeners.
 */
package app.events;

public final class DynamicSharingLinkCreatedEvent implements GameEvent {
    @Override
    public GameEventType getType() {
        return GameEventType.DYNAMIC_SHARING_LINK_CREATED;
    }
}
