package app.storage;

import app.events.EventBus;
import app.events.UiEvent;
import app.game.catalog.PageBundle;
import f.b.c_2;
import logging.LogConfig;

/**
 * Creates a new SetStore per get(); each initialization posts its own sticky event.
 */
public final class SetStoreProvider implements c_2 {
  public final j.a.Provider<EventBus<UiEvent>> eventsProvider;
  public final j.a.Provider<PageBundle> storageProvider;
  public final j.a.Provider<LogConfig> logConfigProvider;

  public SetStoreProvider(j.a.Provider<EventBus<UiEvent>> eventsProvider,
                          j.a.Provider<PageBundle> storageProvider,
                          j.a.Provider<LogConfig> logConfigProvider) {

    this.eventsProvider = eventsProvider;
    this.storageProvider = storageProvider;
    this.logConfigProvider = logConfigProvider;

  }

  @Override
  public Object get() {
    final EventBus<UiEvent> eventsTarget = eventsProvider.get();
    final PageBundle storageTarget = storageProvider.get();
    final LogConfig logConfigTarget = logConfigProvider.get();
    // Arguments follow the SetStore constructor order: events, storage, log config.
    return new SetStore(eventsTarget, storageTarget, logConfigTarget);
  }
}
