/*
 * Stores byte arrays as Base64 strings in a libGDX Preferences named blob. The constructor hands
 * initBlob to f_2.runIf with ActiveGameFilter for each UI event, and initBlob assigns preferences.
 * Until initBlob runs, preferences is null, so both store and load fall into their catch blocks.
 */
package app.storage;

import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.utils.Base64Coder;

import app.events.EventBus;
import app.events.UiEvent;
import app.game.catalog.PageBundle;
import app.store.ByteStore;
import e.f.b.c.d.n.v.f_2;
import logging.LogConfig;
import logging.Logger2;

public class BlobStore implements ByteStore {
  public Preferences preferences;
  public final Logger2 log;
  public final PageBundle storage;
  public BlobStore(LogConfig logFactory, EventBus<UiEvent> events, PageBundle storage) {
    this.log = logFactory.getLogger(BlobStore.class);
    this.storage = storage;
    final Runnable init = this::initBlob;
    events.subscribe(event -> f_2.runIf(ActiveGameFilter.INSTANCE, init, event));
  }

  @Override
  public boolean store(final String key, byte[] source) {
    String b64 = "";
    try {
      // Each store flushes at once, so true means the value was both written and flushed. Any
      // RuntimeException, including one from a null preferences, gives false.
      b64 = String.copyValueOf(Base64Coder.encode(source));
      preferences.putString(key, b64);
      preferences.flush();
      log.debug("Saving blob for " + key + " b64 = " + b64);
      return true;
    } catch (final RuntimeException exc) {
      log.debug("Unable to save blob for " + key + " b64 = " + b64 + " error = " + exc.getMessage());
      return false;
    }
  }
  public final void initBlob() {
    preferences = f_2.preferences(storage, "blob");
  }

  @Override
  public byte[] load(String key) {
    String b64 = "";
    try {
      b64 = preferences.getString(key);
      // Malformed Base64, or a null preferences before initBlob, makes this return null instead of
      // throwing.
      return Base64Coder.decode(b64);
    } catch (RuntimeException exc) {
      log.debug("Unable to load blob for " + key + " b64 = " + b64 + " because " + exc.getMessage());
      return null;
    }
  }
}
