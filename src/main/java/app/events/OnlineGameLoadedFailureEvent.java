/*
 * Event with no payload whose getType always reports GameEventType.ONLINE_GAME_LOADED_FAILURE.
 */
package app.events;

public class OnlineGameLoadedFailureEvent implements GameEvent {

    @Override
    public GameEventType getType() {
        return GameEventType.ONLINE_GAME_LOADED_FAILURE;
    }
}
