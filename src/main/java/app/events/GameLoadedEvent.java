/*
 * Game event with no payload, reporting type GAME_LOADED to listeners.
 */
package app.events;

public class GameLoadedEvent implements GameEvent {

    @Override
    public GameEventType getType() {
        return GameEventType.GAME_LOADED;
    }

}
