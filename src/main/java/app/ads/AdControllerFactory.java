/*
 * Builds an AdController from seven injected providers and resolves each provider again on every
 * get() call. Each get() constructs a new controller, so every call creates a fresh banner, starts
 * an interstitial request and adds another event-bus subscription. The two Activity providers are
 * not interchangeable: activityProvider supplies the context for the ad views and screen metrics,
 * while hostActivityProvider becomes uiActivity.
 */
package app.ads;

import android.app.Activity;

import app.events.EventBus;
import app.events.GameEvent;

import game.config.ConfigSource;

import logging.LogConfig;

import dagger.internal.Factory;

public final class AdControllerFactory implements Factory {
  public final javax.inject.Provider<Activity> activityProvider;
  public final javax.inject.Provider<AdConfig> configProvider;
  public final javax.inject.Provider<ConfigSource> settingsProvider;
  public final javax.inject.Provider<LogConfig> loggerFactoryProvider;

  public final javax.inject.Provider<AdsRemover> adsRemoverProvider;
  public final javax.inject.Provider<EventBus<GameEvent>> eventBusProvider;
  public final javax.inject.Provider<Activity> hostActivityProvider;

  public AdControllerFactory(javax.inject.Provider<Activity> activityProvider,
                             javax.inject.Provider<AdConfig> configProvider,
                             javax.inject.Provider<ConfigSource> settingsProvider,
                             javax.inject.Provider<LogConfig> loggerFactoryProvider,
                             javax.inject.Provider<AdsRemover> adsRemoverProvider,
                             javax.inject.Provider<EventBus<GameEvent>> eventBusProvider,
                             javax.inject.Provider<Activity> hostActivityProvider){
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
    // The argument order must match the AdController constructor; swapping the two Activity
    // providers would still compile.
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
