/*
 * Dagger factory for GameLoader: each get call builds a new GameLoader from thirteen providers,
 * calling each provider once and passing the results in the GameLoader constructor's parameter
 * order.
 */
package app.game.session;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.state.TwoPlayerBoardGameState;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

import app.events.EventBus;
import app.events.GameEvent;
import app.game.board.BoardGame;
import app.inject.executors.GameTimer;
import app.store.Repository;
import dagger.internal.Factory;
import game.movecodec.MoveCodec;
import game.observable.Deferred;
import game.placement.PieceType;
import javax.inject.Provider;
import logging.LogConfig;

public final class GameLoaderFactory<TYPE extends PieceType,
    COORD extends Coordinate,
    DIM extends DimensionType<COORD>,
    MOVE extends PieceMove> implements Factory {
  /**
   * The LogConfig is passed whole; GameLoader derives its own logger from it.
   */
  public final Provider<LogConfig> loggerFactoryProvider;
  public final Provider<BoardGame<TYPE, COORD, DIM, MOVE>> gameRulesProvider;
  /**
   * Feeds GameLoader.stateStore, the Repository of saved TwoPlayerBoardGameState values.
   */
  public final Provider<Repository<TwoPlayerBoardGameState<COORD, DIM, MOVE>>> stateStoreProvider;
  public final Provider<PlayerFactory<MOVE>> moveTrackerProvider;
  /**
   * Supplies the Deferred<GameTimer> that becomes GameLoader.settingsHolder, whose started flag
   * startSession sets.
   */
  public final Provider<Deferred<GameTimer>> valueHolderProvider;
  /**
   * Feeds GameLoader.gameStateStore; it is a separate dependency from stateStoreProvider, which
   * supplies the Repository.
   */
  public final Provider<GameStateStore<TYPE, COORD, DIM, MOVE>> stateStoreProvider2;
  /**
   * Supplies the TurnManager that GameLoader stores as gameSetup and calls to play the first turn
   * of a session.
   */
  public final Provider<TurnManager<TYPE, COORD, DIM, MOVE>> turnManagerProvider;
  /**
   * Feeds saveManager, which startSession uses to load the saved time profile.
   */
  public final Provider<GameSession2<TYPE, COORD, DIM, MOVE>> saveManagerProvider;
  public final Provider<GameSession> sessionHolderProvider;
  /**
   * Feeds turnHandler, which startSession asks whether the loaded game is already over.
   */
  public final Provider<GameFinisher<TYPE, COORD, DIM, MOVE>> turnHandlerProvider;
  /**
   * Feeds moveSaver, restarted at every session start.
   */
  public final Provider<TimedGameController<MOVE>> moveSaverProvider;
  /**
   * Supplies the MoveCodec that decodes saved moves and their extra info before the legality
   * check.
   */
  public final Provider<MoveCodec<MOVE>> moveReplayerProvider;
  /**
   * Supplies the EventBus on which load failures are posted as LoadGameErrorEvent.
   */
  public final Provider<EventBus<GameEvent>> errorReporterProvider;

  public GameLoaderFactory(Provider<LogConfig> loggerFactoryProvider,
                                    Provider<BoardGame<TYPE, COORD, DIM, MOVE>> gameRulesProvider,
                                    Provider<Repository<TwoPlayerBoardGameState<COORD, DIM, MOVE>>> stateStoreProvider,
                                    Provider<PlayerFactory<MOVE>> moveTrackerProvider,
                                    Provider<Deferred<GameTimer>> valueHolderProvider,
                                    Provider<GameStateStore<TYPE, COORD, DIM, MOVE>> stateStoreProvider2,
                                    Provider<TurnManager<TYPE, COORD, DIM, MOVE>> turnManagerProvider,
                                    Provider<GameSession2<TYPE, COORD, DIM, MOVE>> saveManagerProvider,
                                    Provider<GameSession> sessionHolderProvider,
                                    Provider<GameFinisher<TYPE, COORD, DIM, MOVE>> turnHandlerProvider,
                                    Provider<TimedGameController<MOVE>> moveSaverProvider,
                                    Provider<MoveCodec<MOVE>> moveReplayerProvider,
                                    Provider<EventBus<GameEvent>> errorReporterProvider) {
    this.loggerFactoryProvider = loggerFactoryProvider;
    this.gameRulesProvider = gameRulesProvider;
    this.stateStoreProvider = stateStoreProvider;
    this.moveTrackerProvider = moveTrackerProvider;
    this.valueHolderProvider = valueHolderProvider;
    this.stateStoreProvider2 = stateStoreProvider2;
    this.turnManagerProvider = turnManagerProvider;
    this.saveManagerProvider = saveManagerProvider;
    this.sessionHolderProvider = sessionHolderProvider;
    this.turnHandlerProvider = turnHandlerProvider;
    this.moveSaverProvider = moveSaverProvider;
    this.moveReplayerProvider = moveReplayerProvider;
    this.errorReporterProvider = errorReporterProvider;
  }

  @Override
  public Object get() {
    // Every get returns a new GameLoader; whether the injected objects are shared between loaders
    // is up to the providers themselves.
    return new GameLoader<>(
        loggerFactoryProvider.get(),
        gameRulesProvider.get(),
        stateStoreProvider.get(),
        moveTrackerProvider.get(),
        valueHolderProvider.get(),
        stateStoreProvider2.get(),
        turnManagerProvider.get(),
        saveManagerProvider.get(),
        sessionHolderProvider.get(),
        turnHandlerProvider.get(),
        moveSaverProvider.get(),
        moveReplayerProvider.get(),
        errorReporterProvider.get());
  }
}
