/*
 * Game event with no payload, reporting type BANNER_AD_CLICKED to listeners.
 */
package app.events;

public final class BannerAdClickedEvent implements GameEvent {
    @Override
    public GameEventType getType() {
        return GameEventType.BANNER_AD_CLICKED;
    }
}
