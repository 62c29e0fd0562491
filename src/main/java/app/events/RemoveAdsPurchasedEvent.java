/*
 * Game event with no payload, reporting type REMOVE_ADS_PURCHASED to listeners.
 */
package app.events;

public final class RemoveAdsPurchasedEvent implements GameEvent {
    @Override
    public GameEventType getType() {
        return GameEventType.REMOVE_ADS_PURCHASED;
    }
}
