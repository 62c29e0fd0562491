/*
 * Event with no payload whose getType always reports GameEventType.SPLASH_SCREEN.
 */
package app.events;

public final class SplashScreenEvent implements GameEvent {

    @Override
    public GameEventType getType() {
        return GameEventType.SPLASH_SCREEN;
    }
}
