/*
 * Game event of type ITEM_PURCHASED carrying the item's name and how many were bought.
 */
package app.events;

public final class ItemPurchasedEvent implements GameEvent {

    public final String itemName;
    public final int quantity;

    public ItemPurchasedEvent(String itemName, int quantity) {
        this.itemName = itemName;
        this.quantity = quantity;
    }

    @Override
    public GameEventType getType() {
        return GameEventType.ITEM_PURCHASED;
    }
}
