/*
 * Game event with no payload, reporting type REMOVE_ADS_OPEN_FROM_APP_LINK to listeners.
 */
package app.events;

public final class RemoveAdsOpenFromAppLinkEvent implements GameEvent {

    @Override
    public GameEventType getType() {
        return GameEventType.REMOVE_ADS_OPEN_FROM_APP_LINK;
    }
}
