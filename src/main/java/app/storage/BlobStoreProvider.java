/*
 * Factory that resolves a LogConfig, the UI event bus and the PageBundle on each get call and
 * builds a new BlobStore from them. Each new BlobStore subscribes its own initBlob to that bus in
 * its constructor.
 */
package app.storage;

import app.events.EventBus;
import app.events.UiEvent;
import app.game.catalog.PageBundle;
import dagger.internal.Factory;
import logging.LogConfig;

public final class BlobStoreProvider implements Factory {
  public final javax.inject.Provider<LogConfig> logConfigProvider;
  public final javax.inject.Provider<EventBus<UiEvent>> eventsProvider;
  public final javax.inject.Provider<PageBundle> storageProvider;

  public BlobStoreProvider(javax.inject.Provider<LogConfig> logConfigProvider,
                           javax.inject.Provider<EventBus<UiEvent>> eventsProvider,
                           javax.inject.Provider<PageBundle> storageProvider) {

    this.logConfigProvider = logConfigProvider;
    this.eventsProvider = eventsProvider;
    this.storageProvider = storageProvider;

  }

  @Override
  public Object get() {
    final LogConfig logConfigTarget = logConfigProvider.get();
    final EventBus<UiEvent> eventsTarget = eventsProvider.get();
    final PageBundle storageTarget = storageProvider.get();
    // BlobStore uses the LogConfig only to create its logger.
    return new BlobStore(logConfigTarget,eventsTarget, storageTarget);
  }
}
