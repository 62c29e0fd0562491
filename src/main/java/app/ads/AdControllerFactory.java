package app.ads;

import android.app.Activity;

import app.events.EventBus;
import app.events.GameEvent;

import game.config.ConfigSource;

import logging.LogConfig;

import f.b.Factory;

/**
 * Creates a fresh AdController on every get(), pulling each dependency from its provider.
 */
public final class AdControllerFactory implements Factory {
  public final j.a.Provider<Activity> activityProvider;
  public final j.a.Provider<AdConfig> configProvider;
  public final j.a.Provider<ConfigSource> settingsProvider;
  public final j.a.Provider<LogConfig> loggerFactoryProvider;

  public final j.a.Provider<AdsRemover> adsRemoverProvider;
  public final j.a.Provider<EventBus<GameEvent>> eventBusProvider;
  /**
   * A second Activity provider; the controller uses it for UI thread work and SDK setup, and the
   * first for ad views and display size.
   */
  public final j.a.Provider<Activity> hostActivityProvider;

  public AdControllerFactory(j.a.Provider<Activity> activityProvider,
                             j.a.Provider<AdConfig> configProvider,
                             j.a.Provider<ConfigSource> settingsProvider,
                             j.a.Provider<LogConfig> loggerFactoryProvider,
                             j.a.Provider<AdsRemover> adsRemoverProvider,
                             j.a.Provider<EventBus<GameEvent>> eventBusProvider,
                             j.a.Provider<Activity> hostActivityProvider){
    this.activityProvider = activityProvider;
    this.configProvider = configProvider;
    this.settingsProvider = settingsProvider;
    this.loggerFactoryProvider = loggerFactoryProvider;

    this.adsRemoverProvider = adsRemoverProvider;
    this.eventBusProvider = eventBusProvider;
    this.hostActivityProvider = hostActivityProvider;
  }

  @Override
  public Object get() {
    // Argument order must match the AdController constructor, since both Activity parameters share
    // one type.
    return new AdController(
      activityProvider.get(),
      configProvider.get(),
      settingsProvider.get(),
      loggerFactoryProvider.get(),
      adsRemoverProvider.get(),
      eventBusProvider.get(),
      hostActivityProvider.get());
  }
}
