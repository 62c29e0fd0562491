package game.audio;

import app.events.EventBus;
import app.events.UiEvent;
import app.game.catalog.PageBundle;
import logging.LogConfig;

import f.b.c_2;

/**
 * Creates a new AudioSettings on every get(), which also subscribes it to the event bus.
 */
public final class AudioSettingsProvider implements c_2 {
  public final j.a.a<LogConfig> logConfig;
  public final j.a.a<EventBus<UiEvent>> eventBus;
  public final j.a.a<PageBundle> prefsStore;

  public AudioSettingsProvider(j.a.a<LogConfig> logConfig, j.a.a<EventBus<UiEvent>> eventBus, j.a.a<PageBundle> prefsStore) {
    this.logConfig = logConfig;
    this.eventBus = eventBus;
    this.prefsStore = prefsStore;
  }

  @Override
  public Object get() {
    return new AudioSettings(
        this.logConfig.get(),
        this.eventBus.get(),
        this.prefsStore.get());
  }
}
