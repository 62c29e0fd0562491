/*
 * Event with no payload whose getType always reports GameEventType.GAME_SHARING_YES.
 */
package app.events;

public final class GameSharingYesEvent implements GameEvent {
    @Override
    public GameEventType getType() {
        return GameEventType.GAME_SHARING_YES;
    }
}
