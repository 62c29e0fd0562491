/*
 * Game event with no payload, reporting type ONLINE_GAME_TURN_RECEIVED_INVALID to listeners.
 */
package app.events;

public class OnlineTurnReceivedInvalidEvent implements GameEvent {
    @Override
    public GameEventType getType() {
        return GameEventType.ONLINE_GAME_TURN_RECEIVED_INVALID;
    }
}
