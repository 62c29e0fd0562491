/*
 * Game event with no payload, reporting type FULLSCREEN_AD_CLICKED to listeners.
 */
package app.events;

public final class FullscreenAdClickedEvent implements GameEvent {
    @Override
    public GameEventType getType() {
        return GameEventType.FULLSCREEN_AD_CLICKED;
    }
}
