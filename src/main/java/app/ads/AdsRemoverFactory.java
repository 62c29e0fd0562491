package app.ads;

import app.events.EventBus;
import app.events.GameEvent;

import app.store.EntryIndex;

import f.b.Factory;

/**
 * Creates a new AdsRemover on each get(); instances share only whatever their providers return.
 */
public final class AdsRemoverFactory implements Factory {
  public final j.a.Provider<EntryIndex> preferencesProvider;
  public final j.a.Provider<EventBus<GameEvent>> eventBusProvider;

  public AdsRemoverFactory(j.a.Provider<EntryIndex> preferencesProvider,
                           j.a.Provider<EventBus<GameEvent>> eventBusProvider){

    this.preferencesProvider = preferencesProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public Object get() {
    return new AdsRemover(
      preferencesProvider.get(),
      eventBusProvider.get());
  }
}
