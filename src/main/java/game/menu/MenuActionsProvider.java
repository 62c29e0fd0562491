/*
 * Dagger factory that constructs a new MenuActions on every get call. It reads each of the nine
 * dependencies from its matching provider at that moment, not when the factory itself is built.
 * The constructor only stores the providers, so none of them is asked for a value until get runs.
 * If a provider returns a new object on each call, each MenuActions gets its own copy of that
 * dependency.
 */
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

import dagger.internal.Factory;

public final class MenuActionsProvider implements Factory {
  public final javax.inject.Provider<BooleanHolder> modelProvider;
  public final javax.inject.Provider<Deferred<GameCallbacks>> actionFactory;
  public final javax.inject.Provider<EventBus<GameEvent>> gameService;
  public final javax.inject.Provider<PlayOptions> storage;
  public final javax.inject.Provider<AdTask> settingsStore;
  public final javax.inject.Provider<PlatformGames> platformInfo;
  public final javax.inject.Provider<RatingActions> analytics;
  public final javax.inject.Provider<ItemSource> itemsSource;
  public final javax.inject.Provider<ItemProvider> itemsProvider;

  public MenuActionsProvider(javax.inject.Provider<BooleanHolder> modelProvider, javax.inject.Provider<Deferred<GameCallbacks>> actionFactory, javax.inject.Provider<EventBus<GameEvent>> gameService, javax.inject.Provider<PlayOptions> storage, javax.inject.Provider<AdTask> settingsStore, javax.inject.Provider<PlatformGames> platformInfo, javax.inject.Provider<RatingActions> analytics, javax.inject.Provider<ItemSource> itemsSource, javax.inject.Provider<ItemProvider> itemsProvider) {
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

  @Override
  public Object get() {
    // Arguments must follow the MenuActions constructor order: boolean holder, deferred callbacks,
    // game bus, play options, ad task, platform games, rating actions, item source, item provider.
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
