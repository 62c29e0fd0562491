/*
 * Game event with no payload, reporting type HOUSE_ADS_CLICKED to listeners.
 */
package app.events;

public final class HouseAdsClickedEvent implements GameEvent {
    @Override
    public GameEventType getType() {
        return GameEventType.HOUSE_ADS_CLICKED;
    }
}
