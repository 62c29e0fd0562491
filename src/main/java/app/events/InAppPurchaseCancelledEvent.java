/*
 * Game event with no payload, reporting type IN_APP_PURCHASE_CANCELLED to listeners.
 */
package app.events;

public final class InAppPurchaseCancelledEvent implements GameEvent {
    @Override
    public GameEventType getType() {
        return GameEventType.IN_APP_PURCHASE_CANCELLED;
    }
}
