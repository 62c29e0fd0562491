/*
 * Dagger factory that builds a new AudioSettings on each get call, taking the log config, UI event
 * bus and page bundle from their providers at that moment. Because every call constructs a fresh
 * instance, each one adds its own subscription to the event bus.
 */
package game.audio;

import app.events.EventBus;
import app.events.UiEvent;
import app.game.catalog.PageBundle;
import logging.LogConfig;

import dagger.internal.Factory;

public final class AudioSettingsProvider implements Factory {
  public final javax.inject.Provider<LogConfig> logConfig;
  public final javax.inject.Provider<EventBus<UiEvent>> eventBus;
  public final javax.inject.Provider<PageBundle> prefsStore;

  public AudioSettingsProvider(javax.inject.Provider<LogConfig> logConfig, javax.inject.Provider<EventBus<UiEvent>> eventBus, javax.inject.Provider<PageBundle> prefsStore) {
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
