/*
 * Game event with no payload, reporting type REWARD_ACTION_SHARE to listeners.
 */
package app.events;

public final class RewardActionShareEvent implements GameEvent {
    @Override
    public GameEventType getType() {
        return GameEventType.REWARD_ACTION_SHARE;
    }
}
