/*
 * Game event carrying the coin balance before and after a change, so the amount changed is
 * newBalance minus oldBalance, e.g. 40 to 65 gives 25.
 */
package app.events;

public class CoinBalanceChangedEvent implements GameEvent {

    public final int oldBalance;
    public final int newBalance;

    public CoinBalanceChangedEvent(int oldBalance, int newBalance) {
        this.oldBalance = oldBalance;
        this.newBalance = newBalance;
    }

    @Override
    public GameEventType getType() {
        return GameEventType.COIN_BALANCE_CHANGED;
    }
}
