/*
 * Game event with no payload, reporting type REWARD_ACTION_WATCH_AD to listeners.
 */
package app.events;

public final class RewardActionWatchAdEvent implements GameEvent {

    @Override
    public GameEventType getType() {
        return GameEventType.REWARD_ACTION_WATCH_AD;
    }
}
