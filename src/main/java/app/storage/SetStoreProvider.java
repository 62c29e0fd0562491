/*
 * Factory that resolves the UI event bus, the PageBundle and a LogConfig on each get call and
 * builds a new SetStore, which both subscribes to and posts on that bus.
 */
package app.storage;

import app.events.EventBus;
import app.events.UiEvent;
import app.game.catalog.PageBundle;
import dagger.internal.Factory;
import logging.LogConfig;

public final class SetStoreProvider implements Factory {
  public final javax.inject.Provider<EventBus<UiEvent>> eventsProvider;
  public final javax.inject.Provider<PageBundle> storageProvider;
  public final javax.inject.Provider<LogConfig> logConfigProvider;

  public SetStoreProvider(javax.inject.Provider<EventBus<UiEvent>> eventsProvider,
                          javax.inject.Provider<PageBundle> storageProvider,
                          javax.inject.Provider<LogConfig> logConfigProvider) {

    this.eventsProvider = eventsProvider;
    this.storageProvider = storageProvider;
    this.logConfigProvider = logConfigProvider;

  }

  @Override
  public Object get() {
    final EventBus<UiEvent> eventsTarget = eventsProvider.get();
    final PageBundle storageTarget = storageProvider.get();
    final LogConfig logConfigTarget = logConfigProvider.get();
    // The arguments follow SetStore's constructor order, with the bus first and LogConfig last,
    // unlike BlobStore and SavedGameStore, which take LogConfig first.
    return new SetStore(eventsTarget, storageTarget, logConfigTarget);
  }
}
