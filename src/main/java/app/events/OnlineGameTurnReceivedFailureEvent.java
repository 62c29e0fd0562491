/*
 * Event with no payload whose getType always reports
 * GameEventType.ONLINE_GAME_TURN_RECEIVED_FAILURE.
 */
package app.events;

public class OnlineGameTurnReceivedFailureEvent implements GameEvent {
    @Override
    public GameEventType getType() {
        return GameEventType.ONLINE_GAME_TURN_RECEIVED_FAILURE;
    }
}
