/*
 * Dagger factory that builds a new AppIndexer on each get call. It reads the activity, log
 * configuration and app configuration from their providers at that moment.
 */
package app.solitaire.ui;

import android.app.Activity;

import logging.LogConfig;

import app.ui.AppConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates instances of {@link AppIndexer}.
 */
public final class AppIndexerFactory implements Factory {

  public final Provider<Activity> activityProvider;

  public final Provider<LogConfig> cacheProvider;

  public final Provider<AppConfig> appInfoProvider;

  public AppIndexerFactory(Provider<Activity> activityProvider,
        Provider<LogConfig> cacheProvider,
        Provider<AppConfig> appInfoProvider) {

    this.activityProvider = activityProvider;
    this.cacheProvider = cacheProvider;
    this.appInfoProvider = appInfoProvider;
  }

  @Override
  public Object get() {

    // Nothing is cached, so each call gives a fresh indexer built from whatever the providers
    // return.
    return new AppIndexer(activityProvider.get(),
        cacheProvider.get(),
        appInfoProvider.get());
  }
}
