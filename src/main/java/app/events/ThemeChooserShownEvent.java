/*
 * Game event with no payload, reporting type THEME_CHOOSER_SCREEN_SHOWN to listeners.
 */
package app.events;

public final class ThemeChooserShownEvent implements GameEvent {
    @Override
    public GameEventType getType() {
        return GameEventType.THEME_CHOOSER_SCREEN_SHOWN;
    }
}
