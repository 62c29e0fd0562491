package app.storage;

import app.events.EventBus;
import app.events.UiEvent;
import app.game.catalog.PageBundle;
import app.store.ByteStore;
import f.b.c_2;
import logging.LogConfig;

/**
 * Creates a new SavedGameStore per get(), each bound to whatever ByteStore is resolved.
 */
public final class SavedGameStoreProvider implements c_2 {
  public final j.a.Provider<LogConfig> logConfigProvider;
  public final j.a.Provider<EventBus<UiEvent>> eventsProvider;
  public final j.a.Provider<PageBundle> storageProvider;
  public final j.a.Provider<ByteStore> blobStoreProvider;

  public SavedGameStoreProvider(j.a.Provider<LogConfig> logConfigProvider,
                                j.a.Provider<EventBus<UiEvent>> eventsProvider,
                                j.a.Provider<PageBundle> storageProvider,
                                j.a.Provider<ByteStore> blobStoreProvider) {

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
    // The ByteStore is passed last, matching the activeGame constructor parameter.
    return new SavedGameStore(logConfigTarget, eventsTarget, storageTarget, blobStoreTarget);
  }
}
