/*
 * Saves and loads game snapshots split across two stores: the description string goes into a
 * Preferences named savedGame, and the bytes go into the injected ByteStore, both under keyFor.
 * initSavedGame assigns that Preferences and is handed to f_2.runIf with StorageFilter for each UI
 * event. Before it runs, every method meets a null preferences and falls back to its failure
 * result.
 */
package app.storage;

import com.badlogic.gdx.Preferences;

import app.events.EventBus;
import app.events.UiEvent;
import app.game.catalog.PageBundle;
import app.store.ByteStore;
import e.f.b.c.d.n.v.f_2;
import games.snapshot.SnapshotData;
import logging.LogConfig;
import logging.Logger2;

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
    events.subscribe(event -> f_2.runIf(StorageFilter.INSTANCE, init, event));
  }
  public final String keyFor(final String key) {
    // For example, keyFor("slot1") gives SavedGame_slot1. The same key is used in both stores, so
    // a game saved under a name is found again under that name.
    return "SavedGame_" + key;
  }
  public final void initSavedGame() {
    preferences = f_2.preferences(storage, "savedGame");
  }

  /**
   * The description goes into "savedGame" and the bytes into the blob store, both under keyFor.
   */
  public void saveGame(String key, SnapshotData data) {
    try {
      preferences.putString(keyFor(key), data.description);
      preferences.flush();
      blobStore.store(keyFor(key), data.bytes);
    } catch (final RuntimeException exc) {
      log.debug("Unable to save game " + key + " error = " + exc.getMessage());
    }
  }

  public SnapshotData loadGame(String key) {
    try {
      // Only the description entry decides whether a game exists. The result of ByteStore.load is
      // then passed through as is, even if it is null.
      if (!preferences.contains(keyFor(key))) {
        return null;
      }
      return new SnapshotData(preferences.getString(keyFor(key)), blobStore.load(keyFor(key)), null);
    } catch (final RuntimeException exc) {
      log.debug("Unable to load game " + key + " error = " + exc.getMessage());
      return null;
    }
  }

  public String getGameDesc(String key, String defaultDesc) {
    try {
      return preferences.getString(keyFor(key), defaultDesc);
    } catch (final RuntimeException exc) {
      return defaultDesc;
    }
  }
}
