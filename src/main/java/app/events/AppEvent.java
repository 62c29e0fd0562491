package app.events;

/**
 * App event is notification with some info that something happened within the app
 */
public interface AppEvent {
}
