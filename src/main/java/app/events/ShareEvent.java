/*
 * Event with no payload whose getType always reports GameEventType.GAME_SHARING.
 */
package app.events;

public final class ShareEvent implements GameEvent {
    @Override
    public GameEventType getType() {
        return GameEventType.GAME_SHARING;
    }
}
