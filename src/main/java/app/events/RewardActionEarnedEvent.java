/*
 * Game event with no payload, reporting type REWARD_ACTION_EARNED to listeners.
 */
package app.events;

public final class RewardActionEarnedEvent implements GameEvent {
    @Override
    public GameEventType getType() {
        return GameEventType.REWARD_ACTION_EARNED;
    }
}
