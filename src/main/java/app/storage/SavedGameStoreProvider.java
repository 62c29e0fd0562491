/*
 * Factory that resolves a LogConfig, the UI event bus, the PageBundle and a ByteStore on each get
 * call and builds a new SavedGameStore from them.
 */
package app.storage;

import app.events.EventBus;
import app.events.UiEvent;
import app.game.catalog.PageBundle;
import app.store.ByteStore;
import dagger.internal.Factory;
import logging.LogConfig;

public final class SavedGameStoreProvider implements Factory {
  public final javax.inject.Provider<LogConfig> logConfigProvider;
  public final javax.inject.Provider<EventBus<UiEvent>> eventsProvider;
  public final javax.inject.Provider<PageBundle> storageProvider;
  /**
   * The ByteStore supplied here holds the snapshot bytes; BlobStore is one implementation of it.
   */
  public final javax.inject.Provider<ByteStore> blobStoreProvider;

  public SavedGameStoreProvider(javax.inject.Provider<LogConfig> logConfigProvider,
                                javax.inject.Provider<EventBus<UiEvent>> eventsProvider,
                                javax.inject.Provider<PageBundle> storageProvider,
                                javax.inject.Provider<ByteStore> blobStoreProvider) {

    this.logConfigProvider = logConfigProvider;
    this.eventsProvider = eventsProvider;
    this.storageProvider = storageProvider;
    this.blobStoreProvider = blobStoreProvider;

  }

  @Override
  public Object get() {
    final LogConfig logConfigTarget = logConfigProvider.get();
    final EventBus<UiEvent> eventsTarget = eventsProvider.get();
    final PageBundle storageTarget = storageProvider.get();
    final ByteStore blobStoreTarget = blobStoreProvider.get();
    // The argument order follows the SavedGameStore constructor, whose last parameter is named
    // activeGame but is stored as blobStore.
    return new SavedGameStore(logConfigTarget, eventsTarget, storageTarget, blobStoreTarget);
  }
}
