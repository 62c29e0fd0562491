/*
 * Game event with no payload, reporting type IN_APP_PURCHASE_PURCHASED to listeners.
 */
package app.events;

public final class InAppPurchasePurchasedEvent implements GameEvent {
    @Override
    public GameEventType getType() {
        return GameEventType.IN_APP_PURCHASE_PURCHASED;
    }
}
