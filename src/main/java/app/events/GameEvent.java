/*
 * App event tagged with a GameEventType so listeners can switch on it.
 */
package app.events;

public interface GameEvent extends AppEvent {

    GameEventType getType();
}
