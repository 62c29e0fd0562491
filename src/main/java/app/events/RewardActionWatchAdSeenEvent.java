/*
 * Game event with no payload, reporting type REWARD_ACTION_WATCH_AD_SEEN to listeners.
 */
package app.events;

public final class RewardActionWatchAdSeenEvent implements GameEvent {
    @Override
    public GameEventType getType() {
        return GameEventType.REWARD_ACTION_WATCH_AD_SEEN;
    }
}
