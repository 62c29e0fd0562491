/*
 * Dagger factory that creates a new NotificationScheduler on each get call.
 */
package app.solitaire.ui;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates instances of {@link NotificationScheduler}.
 */
public final class NotificationSchedulerFactory implements Factory {

  public final Provider<Activity> activityProvider;

  public NotificationSchedulerFactory(Provider<Activity> activityProvider) {

    this.activityProvider = activityProvider;
  }

  @Override
  public Object get() {

    // The activity is taken from the provider at call time, and no instance is cached.
    return new NotificationScheduler(activityProvider.get());
  }
}
