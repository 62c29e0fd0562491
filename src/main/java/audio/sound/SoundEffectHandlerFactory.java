/*
 * Creates a SoundEffectHandler on each get() call, fetching its log config, audio settings, UI
 * event bus and sound player from the providers at call time.
 */
package audio.sound;

import app.events.EventBus;
import app.events.UiEvent;
import game.audio.AudioSettings;
import logging.LogConfig;

public final class SoundEffectHandlerFactory implements di.module.Factory {
  private final javax.inject.Provider<LogConfig> loggerProvider;
  private final javax.inject.Provider<AudioSettings> settingsProvider;
  private final javax.inject.Provider<EventBus<UiEvent>> eventBusProvider;
  private final javax.inject.Provider<SoundPlayer> soundPlayerProvider;

  public SoundEffectHandlerFactory(javax.inject.Provider<LogConfig> loggerProvider,
      javax.inject.Provider<AudioSettings> settingsProvider,
      javax.inject.Provider<EventBus<UiEvent>> eventBusProvider,
      javax.inject.Provider<SoundPlayer> soundPlayerProvider) {
    this.loggerProvider = loggerProvider;
    this.settingsProvider = settingsProvider;
    this.eventBusProvider = eventBusProvider;
    this.soundPlayerProvider = soundPlayerProvider;
  }

  @Override
  public Object get() {
    LogConfig logConfig = loggerProvider.get();
    AudioSettings settings = settingsProvider.get();
    EventBus<UiEvent> eventBus = eventBusProvider.get();
    SoundPlayer soundPlayer = soundPlayerProvider.get();
    // Constructing the handler subscribes it to the event bus, so each get() call registers
    // another preload subscription on the bus the provider returns.
    SoundEffectHandler soundEffectHandler = new SoundEffectHandler(logConfig, settings, eventBus,
        soundPlayer);
    return soundEffectHandler;
  }
}
