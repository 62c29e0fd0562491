package app.storage;

import app.events.EventBus;
import app.events.UiEvent;
import app.game.catalog.PageBundle;
import f.b.c_2;
import logging.LogConfig;

/**
 * Builds a new BlobStore per get(), each with its own subscription.
 */
public final class BlobStoreProvider implements c_2 {
  public final j.a.Provider<LogConfig> logConfigProvider;
  public final j.a.Provider<EventBus<UiEvent>> eventsProvider;
  public final j.a.Provider<PageBundle> storageProvider;

  public BlobStoreProvider(j.a.Provider<LogConfig> logConfigProvider,
                           j.a.Provider<EventBus<UiEvent>> eventsProvider,
                           j.a.Provider<PageBundle> storageProvider) {

    this.logConfigProvider = logConfigProvider;
    this.eventsProvider = eventsProvider;
    this.storageProvider = storageProvider;

  }

  @Override
  public Object get() {
    final LogConfig logConfigTarget = logConfigProvider.get();
    final EventBus<UiEvent> eventsTarget = eventsProvider.get();
    final PageBundle storageTarget = storageProvider.get();
    // The argument order follows the BlobStore constructor: log config, events, storage.
    return new BlobStore(logConfigTarget,eventsTarget, storageTarget);
  }
}
