/*
 * Holds libGDX Preferences obtained through loadPreferences and reads a "mute" flag from them to
 * answer whether sound is on. The constructor subscribes to UI events, handing each event, the
 * BoardGameFilter predicate and loadPreferences to f_2.runIf. The preferences field stays null
 * until loadPreferences first runs.
 */
package game.audio;

import com.badlogic.gdx.Preferences;

import app.events.EventBus;
import app.events.UiEvent;
import app.game.catalog.PageBundle;
import e.f.b.c.d.n.v.f_2;
import com.google.common.base.Predicate;
import logging.LogConfig;

public final class AudioSettings {

  public final PageBundle prefsStore;
  public Preferences preferences;

  public AudioSettings(LogConfig logConfig, EventBus<UiEvent> eventBus, PageBundle prefsStore) {
    logConfig.getLogger(AudioSettings.class);
    this.prefsStore = prefsStore;
    Predicate filter = BoardGameFilter.INSTANCE;
    Runnable reload = this::loadPreferences;
    eventBus.subscribe((UiEvent event) -> f_2.runIf(filter, reload, event));
  }

  public boolean isSoundEnabled() {
    try {
      // Sound counts as on when "mute" is false. Any RuntimeException, such as the
      // NullPointerException thrown while preferences is still null, is caught and reports sound
      // as enabled.
      return !preferences.getBoolean("mute");
    } catch (RuntimeException ignored) {
      return true;
    }
  }

  public final void loadPreferences() {
    preferences = f_2.preferences(prefsStore, "core");
  }

}
