package game.menu;

import app.ads2.AdTask;
import app.ads2.GameCallbacks;
import app.events.EventBus;
import app.events.GameEvent;
import app.menu.BooleanHolder;
import app.ui.PlatformGames;
import app.ui.RatingActions;
import game.board.PlayOptions;
import game.observable.Deferred;

import f.b.c_2;

/**
 * Creates a new MenuActions on every get(), resolving each dependency from its own provider at
 * that moment.
 */
public final class MenuActionsProvider implements c_2 {
  public final j.a.a<BooleanHolder> modelProvider;
  public final j.a.a<Deferred<GameCallbacks>> actionFactory;
  public final j.a.a<EventBus<GameEvent>> gameService;
  public final j.a.a<PlayOptions> storage;
  public final j.a.a<AdTask> settingsStore;
  public final j.a.a<PlatformGames> platformInfo;
  public final j.a.a<RatingActions> analytics;
  public final j.a.a<ItemSource> itemsSource;
  public final j.a.a<ItemProvider> itemsProvider;

  public MenuActionsProvider(j.a.a<BooleanHolder> modelProvider, j.a.a<Deferred<GameCallbacks>> actionFactory, j.a.a<EventBus<GameEvent>> gameService, j.a.a<PlayOptions> storage, j.a.a<AdTask> settingsStore, j.a.a<PlatformGames> platformInfo, j.a.a<RatingActions> analytics, j.a.a<ItemSource> itemsSource, j.a.a<ItemProvider> itemsProvider) {
    this.modelProvider = modelProvider;
    this.actionFactory = actionFactory;
    this.gameService = gameService;
    this.storage = storage;
    this.settingsStore = settingsStore;
    this.platformInfo = platformInfo;
    this.analytics = analytics;
    this.itemsSource = itemsSource;
    this.itemsProvider = itemsProvider;
  }

  /**
   * Dependencies are fetched in the exact order of the MenuActions constructor parameters;
   * reordering either side must keep them aligned.
   */
  @Override
  public Object get() {
    return new MenuActions(
        this.modelProvider.get(),
        this.actionFactory.get(),
        this.gameService.get(),
        this.storage.get(),
        this.settingsStore.get(),
        this.platformInfo.get(),
        this.analytics.get(),
        this.itemsSource.get(),
        this.itemsProvider.get());
  }
}
