/*
 * Game event with no payload, reporting type HOUSE_ADS_DIALOG_SHOWN to listeners.
 */
package app.events;

public final class HouseAdsDialogShownEvent implements GameEvent {
    @Override
    public GameEventType getType() {
        return GameEventType.HOUSE_ADS_DIALOG_SHOWN;
    }
}
