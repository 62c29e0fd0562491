/*
 * Game event with no payload, reporting type UPGRADE_BUTTON_CLICKED to listeners.
 */
package app.events;

public final class UpgradeButtonClickedEvent implements GameEvent {
    @Override
    public GameEventType getType() {
        return GameEventType.UPGRADE_BUTTON_CLICKED;
    }
}
