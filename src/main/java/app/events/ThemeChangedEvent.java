/*
 * Implements both GameEvent and UiEvent, so it can go on either bus.
 */
package app.events;

public final class ThemeChangedEvent implements GameEvent, UiEvent {
    @Override
    public GameEventType getType() {
        return GameEventType.THEME_CHANGED;
    }
}
