/*
 * Dagger factory that builds a GameApplication from twenty-two providers. Each get call invokes
 * every provider once, in constructor order, and returns a new GameApplication, so no instance is
 * cached here; because the raw Factory type is used, get returns Object and callers must cast.
 * Arguments are passed by position, so several field names here differ from the constructor
 * parameter they fill, as the notes on those fields show.
 */
package app.game;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

import app.ui.action.Action2;
import app.ads2.GameCallbacks;
import app.deeplink.GameSessionDeps;
import app.events.EventBus;
import app.events.EventListener2;
import app.events.GameEvent;
import app.events.UiEvent;
import app.game.catalog.GameType;
import app.notifications.NotificationScheduler;
import app.ui.DeviceProfile;
import app.ui.GameListListener;
import app.ui.GameProvider;
import dagger.internal.Factory;
import game.board.BoardGameScreen;
import game.network.GameSubmitter;
import game.observable.Deferred;
import game.placement.PieceType;
import game.platform.Platform;
import logging.LogConfig;
import javax.inject.Provider;

import java.util.Locale;
import java.util.Set;

public final class GameApplicationProvider<

  TYPE extends PieceType,
  COORD extends Coordinate,
  DIM extends DimensionType<COORD>,
  MOVE extends PieceMove
  > implements Factory {

  public final Provider<LogConfig> loggerProvider;
  public final Provider<BoardGameScreen.Dependencies<TYPE, COORD, DIM, MOVE>> gameFactoryProvider;
  public final Provider<EventBus<GameEvent>> listenersProvider;
  public final Provider<EventBus<UiEvent>> soundsProvider;
  /**
   * This listener set is subscribed to the game event bus inside the GameApplication constructor,
   * before create runs.
   */
  public final Provider<Set<EventListener2<GameEvent>>> pluginsProvider;
  public final Provider<Locale> localeProvider;
  public final Provider<AssetManager> assetsProvider;
  public final Provider<DIM> dimensionProvider;
  public final Provider<Deferred<GameCallbacks>> dataBusProvider;
  public final Provider<Deferred<Stage>> stageBusProvider;
  public final Provider<Deferred<GestureDetector>> gestureBusProvider;
  public final Provider<Deferred<GameSubmitter>> inputBusProvider;
  public final Provider<GameApplication.InputOptions> optionsProvider;
  /**
   * Supplies the WorldMarginProvider that GameApplication reads on every viewport update.
   */
  public final Provider<GameApplication.WorldMarginProvider> marginProvider;
  public final Provider<Platform> platformProvider;
  public final Provider<GameSessionDeps> levelStoreProvider;
  public final Provider<Action2> storageProvider;
  /**
   * Supplies the DeviceProfile that GameApplication stores as deviceInfo and uses for its TV and
   * tablet checks.
   */
  public final Provider<DeviceProfile> indexerProvider;
  /**
   * Fills the constructor's soundManager parameter, which create uses to schedule the reminder
   * notification.
   */
  public final Provider<NotificationScheduler> soundManagerProvider;
  /**
   * Supplies the GameListListener stored as indexer, which receives the entries built by
   * indexLocales.
   */
  public final Provider<GameListListener> localeSourceProvider;
  /**
   * Supplies the GameProvider stored as localeSource, whose games are appended after the
   * per-locale entries.
   */
  public final Provider<GameProvider> resourcesProvider;
  /**
   * Supplies the GameType stored as resources, the key used for each per-locale name lookup.
   */
  public final Provider<GameType> persistenceProvider;

  public GameApplicationProvider(
    Provider<LogConfig> loggerProvider,
    Provider<BoardGameScreen.Dependencies<TYPE, COORD, DIM, MOVE>> gameFactoryProvider,
    Provider<EventBus<GameEvent>> listenersProvider,
    Provider<EventBus<UiEvent>> soundsProvider,
    Provider<Set<EventListener2<GameEvent>>> pluginsProvider,
    Provider<Locale> localeProvider,
    Provider<AssetManager> assetsProvider,
    Provider<DIM> dimensionProvider,
    Provider<Deferred<GameCallbacks>> dataBusProvider,
    Provider<Deferred<Stage>> stageBusProvider,
    Provider<Deferred<GestureDetector>> gestureBusProvider,
    Provider<Deferred<GameSubmitter>> inputBusProvider,
    Provider<GameApplication.InputOptions> optionsProvider,
    Provider<GameApplication.WorldMarginProvider> marginProvider,
    Provider<Platform> platformProvider,
    Provider<GameSessionDeps> levelStoreProvider,
    Provider<Action2> storageProvider,
    Provider<DeviceProfile> indexerProvider,
    Provider<NotificationScheduler> soundManagerProvider,
    Provider<GameListListener> localeSourceProvider,
    Provider<GameProvider> resourcesProvider,
    Provider<GameType> persistenceProvider
  ) {
    this.loggerProvider = loggerProvider;
    this.gameFactoryProvider = gameFactoryProvider;
    this.listenersProvider = listenersProvider;
    this.soundsProvider = soundsProvider;
    this.pluginsProvider = pluginsProvider;
    this.localeProvider = localeProvider;
    this.assetsProvider = assetsProvider;
    this.dimensionProvider = dimensionProvider;
    this.dataBusProvider = dataBusProvider;
    this.stageBusProvider = stageBusProvider;
    this.gestureBusProvider = gestureBusProvider;
    this.inputBusProvider = inputBusProvider;
    this.optionsProvider = optionsProvider;
    this.marginProvider = marginProvider;
    this.platformProvider = platformProvider;
    this.levelStoreProvider = levelStoreProvider;
    this.storageProvider = storageProvider;
    this.indexerProvider = indexerProvider;
    this.soundManagerProvider = soundManagerProvider;
    this.localeSourceProvider = localeSourceProvider;
    this.resourcesProvider = resourcesProvider;
    this.persistenceProvider = persistenceProvider;
  }

  /**
   * Argument order follows the GameApplication constructor exactly, which is what pairs each
   * provider with its parameter.
   */
  @Override public Object get() {
    return new GameApplication<>(
      loggerProvider.get(),
      gameFactoryProvider.get(),
      listenersProvider.get(),
      soundsProvider.get(),
      pluginsProvider.get(),
      localeProvider.get(),
      assetsProvider.get(),
      dimensionProvider.get(),
      dataBusProvider.get(),
      stageBusProvider.get(),
      gestureBusProvider.get(),
      inputBusProvider.get(),
      optionsProvider.get(),
      marginProvider.get(),
      platformProvider.get(),
      levelStoreProvider.get(),
      storageProvider.get(),
      indexerProvider.get(),
      soundManagerProvider.get(),
      localeSourceProvider.get(),
      resourcesProvider.get(),
      persistenceProvider.get()
    );
  }
}
