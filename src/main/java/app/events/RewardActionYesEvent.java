/*
 * Game event with no payload, reporting type REWARD_ACTION_YES to listeners.
 */
package app.events;

public final class RewardActionYesEvent implements GameEvent {
    @Override
    public GameEventType getType() {
        return GameEventType.REWARD_ACTION_YES;
    }
}
