package audio.sound;

import app.events.EventBus;
import app.events.UiEvent;
import game.audio.AudioSettings;
import logging.LogConfig;

/**
 * Creates a new SoundEffectHandler on each get(). Because the constructor subscribes to the event
 * bus, every call adds another preload subscriber to that bus.
 */
public final class SoundEffectHandlerFactory implements di.module.Factory {
  private final j.a.Provider<LogConfig> loggerProvider;
  private final j.a.Provider<AudioSettings> settingsProvider;
  private final j.a.Provider<EventBus<UiEvent>> eventBusProvider;
  private final j.a.Provider<SoundPlayer> soundPlayerProvider;

  public SoundEffectHandlerFactory(j.a.Provider<LogConfig> loggerProvider,
      j.a.Provider<AudioSettings> settingsProvider,
      j.a.Provider<EventBus<UiEvent>> eventBusProvider,
      j.a.Provider<SoundPlayer> soundPlayerProvider) {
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
    SoundEffectHandler soundEffectHandler = new SoundEffectHandler(logConfig, settings, eventBus,
        soundPlayer);
    return soundEffectHandler;
  }
}
