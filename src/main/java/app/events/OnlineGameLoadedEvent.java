/*
 * Event with no payload whose getType always reports GameEventType.ONLINE_GAME_LOADED.
 */
package app.events;

public class OnlineGameLoadedEvent implements GameEvent {
    @Override
    public GameEventType getType() {
        return GameEventType.ONLINE_GAME_LOADED;
    }
}
