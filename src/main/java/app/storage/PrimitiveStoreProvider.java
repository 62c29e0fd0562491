/*
 * Factory that resolves the UI event bus and the PageBundle on each get call and builds a new
 * PrimitiveStore from them.
 */
package app.storage;

import app.events.EventBus;
import app.events.UiEvent;
import app.game.catalog.PageBundle;
import dagger.internal.Factory;

public final class PrimitiveStoreProvider implements Factory {
  public final javax.inject.Provider<EventBus<UiEvent>> eventsProvider;
  public final javax.inject.Provider<PageBundle> storageProvider;

  public PrimitiveStoreProvider(javax.inject.Provider<EventBus<UiEvent>> eventsProvider,
                                javax.inject.Provider<PageBundle> storageProvider) {

    this.eventsProvider = eventsProvider;
    this.storageProvider = storageProvider;

  }

  @Override
  public Object get() {
    final EventBus<UiEvent> eventsTarget = eventsProvider.get();
    final PageBundle storageTarget = storageProvider.get();
    // Each new PrimitiveStore registers its own listener on the bus in its constructor.
    return new PrimitiveStore(eventsTarget, storageTarget);
  }
}
