/*
 * Keeps one integer per key in a Preferences named primitive. initPrimitive assigns that
 * Preferences and is handed to f_2.runIf with SavedGameFilter for each UI event.
 */
package app.storage;

import com.badlogic.gdx.Preferences;

import app.events.EventBus;
import app.events.UiEvent;
import app.game.catalog.PageBundle;
import app.store.QuotaPolicy;
import e.f.b.c.d.n.v.f_2;

public class PrimitiveStore implements QuotaPolicy {
  public Preferences preferences;
  public final PageBundle storage;
  public PrimitiveStore(EventBus<UiEvent> events, PageBundle storage) {
    this.storage = storage;
    final Runnable init = this::initPrimitive;
    events.subscribe(event -> f_2.runIf(SavedGameFilter.INSTANCE, init, event));
  }
  public final void initPrimitive() {
    preferences = f_2.preferences(storage, "primitive");
  }
  @Override
  public boolean reserve(String key, int length) {
    try {
      // For example, reserve("k", 5) stores 5 under k and flushes, and a later getUsage("k")
      // returns 5.
      preferences.putInteger(key, length);
      preferences.flush();
      return true;
    } catch (final RuntimeException exc) {
      return false;
    }
  }

  @Override
  public int getUsage(String key) {
    try {
      // An unknown key gives 0, and so does any failure, such as a null preferences before
      // initPrimitive.
      return preferences.getInteger(key, 0);
    } catch (final RuntimeException exc) {
      return 0;
    }
  }
}
