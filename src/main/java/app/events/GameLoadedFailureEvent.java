/*
 * Game event with no payload, reporting type GAME_LOADED_FAILURE to listeners.
 */
package app.events;

public class GameLoadedFailureEvent implements GameEvent {
    @Override
    public GameEventType getType() {
        return GameEventType.GAME_LOADED_FAILURE;
    }
}
