package app.storage;

import app.events.EventBus;
import app.events.UiEvent;
import app.game.catalog.PageBundle;
import f.b.c_2;

/**
 * Creates a new PrimitiveStore per get(), each subscribing on its own.
 */
public final class PrimitiveStoreProvider implements c_2 {
  public final j.a.Provider<EventBus<UiEvent>> eventsProvider;
  public final j.a.Provider<PageBundle> storageProvider;

  public PrimitiveStoreProvider(j.a.Provider<EventBus<UiEvent>> eventsProvider,
                                j.a.Provider<PageBundle> storageProvider) {

    this.eventsProvider = eventsProvider;
    this.storageProvider = storageProvider;

  }

  @Override
  public Object get() {
    final EventBus<UiEvent> eventsTarget = eventsProvider.get();
    final PageBundle storageTarget = storageProvider.get();
    // Order matches the PrimitiveStore constructor: events first, then storage.
    return new PrimitiveStore(eventsTarget, storageTarget);
  }
}
