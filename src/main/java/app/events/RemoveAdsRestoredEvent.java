/*
 * Game event with no payload, reporting type REMOVE_ADS_RESTORED to listeners.
 */
package app.events;

public final class RemoveAdsRestoredEvent implements GameEvent {

    @Override
    public GameEventType getType() {
        return GameEventType.REMOVE_ADS_RESTORED;
    }
}
