/*
 * Game event with no payload, reporting type REWARD_ACTION_BUY_PREMIUM to listeners.
 */
package app.events;

public final class RewardActionBuyPremiumEvent implements GameEvent {
    @Override
    public GameEventType getType() {
        return GameEventType.REWARD_ACTION_BUY_PREMIUM;
    }
}
