package app.storage;

import com.badlogic.gdx.Preferences;

import app.events.EventBus;
import app.events.UiEvent;
import app.game.catalog.PageBundle;
import app.store.ByteStore;
import e.f.b.c.d.n.v.f_2;
import logging.LogConfig;
import logging.Logger2;

/**
 * Keeps saved-game preferences under "savedGame" and holds a ByteStore.
 */
public class SavedGameStore {
  public Preferences preferences;
  public final Logger2 log;
  public final PageBundle storage;
  public final ByteStore blobStore;
  public SavedGameStore(LogConfig logFactory,
                        EventBus<UiEvent> events,
                        PageBundle storage,
                        ByteStore activeGame) {
    this.log = logFactory.getLogger(SavedGameStore.class);
    this.storage = storage;
    this.blobStore = activeGame;
    final Runnable init = this::initSavedGame;
    events.subscribe(event -> f_2.C0(StorageFilter.INSTANCE, init, event));
  }
  public final String prefixKey(final String key) {
    // For example, key "x" becomes "SavedGame_x".
    return "SavedGame_" + key;
  }
  public final void initSavedGame() {
    preferences = f_2.g0(storage, "savedGame");
  }
}
