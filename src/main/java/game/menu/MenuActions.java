/*
 * Builds menu items whose actions post to the game event bus and then act on the game.
 * createKeyedItem wraps a consumer so that, when the item runs, UiClickEvent.postAndRun receives
 * the game bus and a task that resolves the deferred GameCallbacks only at that moment and passes
 * them to the consumer. createPlatformItem makes an unbound item that, when run, posts a
 * HouseAdsClickedEvent and then asks RatingActions to show its dialog for the game's path, tagged
 * "dhp".
 */
package game.menu;

import app.ads2.AdTask;
import app.ads2.GameCallbacks;
import app.events.EventBus;
import app.events.GameEvent;
import app.events.HouseAdsClickedEvent;
import app.events.UiClickEvent;
import app.menu.BooleanHolder;
import app.ui.GameInfo;
import app.ui.PlatformGames;
import app.ui.RatingActions;
import game.board.PlayOptions;
import game.observable.Deferred;
import game.platform.Platform;
import util.function.Consumer;

public final class MenuActions {

  public final BooleanHolder modelProvider;
  public final Deferred<GameCallbacks> actionFactory;
  public final EventBus<GameEvent> gameService;
  public final PlayOptions storage;
  public final AdTask settingsStore;
  public final PlatformGames platformInfo;
  public final RatingActions analytics;
  public final ItemSource itemsSource;
  public final ItemProvider itemsProvider;

  public MenuActions(BooleanHolder modelProvider, Deferred<GameCallbacks> actionFactory,
      EventBus<GameEvent> gameService, PlayOptions storage, AdTask settingsStore,
      PlatformGames platformInfo, RatingActions analytics, ItemSource itemsSource,
      ItemProvider itemsProvider) {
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

  public final MenuItem createPlatformItem(Platform platform, GameInfo gameInfo) {
    return MenuItem.create(
        (platform == Platform.OSX ? "Mac" : "iPhone") + ": " + gameInfo.title,
        null,
        () -> runDhpAction(gameInfo, platform));
  }

  public final MenuItem createKeyedItem(String label, Character c, Consumer<GameCallbacks> action) {
    // The deferred value is read inside the click task, not when the item is built, so callbacks
    // resolved later are still picked up.
    return MenuItem.createWithKey(label, c, () -> UiClickEvent.postAndRun(gameService, () -> action.accept(actionFactory.getValue())));
  }

  public void runDhpAction(GameInfo gameInfo, Platform platform) {
    // The ads-click event is posted before the rating dialog is requested.
    gameService.post(new HouseAdsClickedEvent());
    analytics.showRatingDialog(gameInfo.path, "dhp", platform);
  }

}
