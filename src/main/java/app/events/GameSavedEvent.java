/*
 * Event with no payload whose getType always reports GameEventType.GAME_SAVED.
 */
package app.events;

public class GameSavedEvent implements GameEvent {

    @Override
    public GameEventType getType() {
        return GameEventType.GAME_SAVED;
    }
}
