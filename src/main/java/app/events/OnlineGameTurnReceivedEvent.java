/*
 * Event with no payload whose getType always reports GameEventType.ONLINE_GAME_TURN_RECEIVED.
 */
package app.events;

public class OnlineGameTurnReceivedEvent implements GameEvent {
    @Override
    public GameEventType getType() {
        return GameEventType.ONLINE_GAME_TURN_RECEIVED;
    }
}
