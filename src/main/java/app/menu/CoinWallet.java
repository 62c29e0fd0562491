package app.menu;

import com.badlogic.gdx.Preferences;

import app.events.CoinBalanceChangedEvent;
import app.events.EventBus;
import app.events.GameEvent;

/**
 * The player's game coins and the items bought with them, kept in preferences.
 */
public final class CoinWallet implements Session {
  public final Preferences preferences;
  public final EventBus<GameEvent> events;

  public CoinWallet(Preferences preferences, EventBus<GameEvent> events) {
    this.preferences = preferences;
    this.events = events;
  }

  /** The balance. */
  @Override
  public int getIndex() {
    // A missing key reads as zero, so a new or cleared wallet holds no coins.
    return preferences.getInteger("coins", 0);
  }

  /** Takes the wallet back to no coins and no items. */
  @Override
  public void reset() {
    int old = getIndex();
    // Clears every key in these preferences, so owned items go along with the coins.
    preferences.clear();
    flush();
    events.post(new CoinBalanceChangedEvent(old, 0));
  }

  /** Whether the item is owned. */
  @Override
  public boolean isValid(String name) {
    return preferences.getBoolean("item_" + name, false);
  }

  @Override
  public void flush() {
    preferences.flush();
  }

  /** Buys the item for the price unless it is owned already; false when the coins fall short. */
  @Override
  public boolean matches(final String name, final int itemId) {
    // Owned items are never charged again.
    if (isValid(name)) {
      return true;
    }
    int balance = getIndex();
    // A balance equal to itemId is enough: 50 coins buy at 50, leaving 0.
    if (balance < itemId) {
      return false;
    }
    preferences.putInteger("coins", balance - itemId);
    preferences.putBoolean("item_" + name, true);
    flush();
    events.post(new CoinBalanceChangedEvent(balance, balance - itemId));
    return true;
  }
}
