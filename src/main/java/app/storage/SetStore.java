/*
 * Keeps keys as boolean flags in a Preferences named set. initSet is handed to f_2.runIf with
 * SettingsFilter for each UI event. It assigns that Preferences, logs, and only then posts a
 * sticky EmptyUiEventD, so the event goes out once the store is usable. Each query method checks
 * for a null preferences first and returns false until initSet has run.
 */
package app.storage;

import com.badlogic.gdx.Preferences;

import app.events.EmptyUiEventD;
import app.events.EventBus;
import app.events.UiEvent;
import app.game.catalog.PageBundle;
import app.store.EntryIndex;
import e.f.b.c.d.n.v.f_2;
import logging.LogConfig;
import logging.Logger2;

public class SetStore implements EntryIndex {
  public Preferences preferences;
  public final PageBundle storage;
  public final EventBus<UiEvent> events;
  public final Logger2 log;

  public SetStore(EventBus<UiEvent> events, PageBundle storage, LogConfig logFactory) {
    this.storage = storage;
    this.events = events;
    this.log = logFactory.getLogger(SetStore.class);
    final Runnable init = this::initSet;
    this.events.subscribe(event -> f_2.runIf(SettingsFilter.INSTANCE, init, event));
  }
  @Override
  public boolean contains(String key) {
    try {
      if (preferences == null) {
        return false;
      }
      // Writes true under the key and flushes; the result is true only if both steps succeed.
      this.preferences.putBoolean(key, true);
      this.preferences.flush();
      return true;
    } catch (final RuntimeException exc) {
      return false;
    }
  }

  @Override
  public boolean remove(String key) {
    try {
      if (preferences == null) {
        return false;
      }
      this.preferences.remove(key);
      this.preferences.flush();
      return true;
    } catch (final RuntimeException exc) {
      return false;
    }
  }
  @Override
  public boolean isExpired(String key) {
    try {
      if (preferences == null) {
        return false;
      }
      // Reports whether the key has any stored entry; a RuntimeException gives false.
      return this.preferences.contains(key);
    } catch (final RuntimeException exc) {
      return false;
    }
  }
  public final void initSet() {
    preferences = f_2.preferences(storage, "set");
    log.warn("Gdx storage loaded");
    this.events.postSticky(new EmptyUiEventD());
  }
}
