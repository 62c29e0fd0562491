/*
 * Builds a new AdsRemover on every get() call and resolves the preferences and event-bus providers
 * each time. No instance is cached here.
 */
package app.ads;

import app.events.EventBus;
import app.events.GameEvent;

import app.store.EntryIndex;

import dagger.internal.Factory;

public final class AdsRemoverFactory implements Factory {
  public final javax.inject.Provider<EntryIndex> preferencesProvider;
  public final javax.inject.Provider<EventBus<GameEvent>> eventBusProvider;

  public AdsRemoverFactory(javax.inject.Provider<EntryIndex> preferencesProvider,
                           javax.inject.Provider<EventBus<GameEvent>> eventBusProvider){

    this.preferencesProvider = preferencesProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public Object get() {
    // The argument order matches the AdsRemover constructor: preferences first, then the bus.
    return new AdsRemover(
      preferencesProvider.get(),
      eventBusProvider.get());
  }
}
