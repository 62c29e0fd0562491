/*
 * Dagger factory for TurnManager: each get call builds a new TurnManager, resolving ten providers
 * at once and passing the MoveValidator provider on unresolved.
 */
package app.game.session;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

import app.events.EventBus;
import app.events.GameEvent;
import app.game.board.BoardGame;
import app.inject.executors.GameTimer;
import dagger.internal.Factory;
import game.network.MoveValidator;
import game.observable.Deferred;
import game.placement.PieceType;
import javax.inject.Provider;

public final class TurnManagerFactory<TYPE extends PieceType, COORD extends Coordinate,
    DIM extends DimensionType<COORD>, MOVE extends PieceMove> implements Factory {
  /**
   * Supplies the BoardGame stored as TurnManager.board, used for dimensions, move checks and move
   * requests.
   */
  public final Provider<BoardGame<TYPE, COORD, DIM, MOVE>> rulesProvider;
  public final Provider<PlayerFactory<MOVE>> moveTrackerProvider;
  public final Provider<Deferred<GameTimer>> valueHolderProvider;
  /**
   * Supplies the GameFlow that playTurn uses for the human-turn flags, the turn display and hiding
   * the overlay.
   */
  public final Provider<GameFlow<MOVE>> gameFlowProvider;
  public final Provider<GameSession> sessionHolderProvider;
  /**
   * Supplies the holder whose Repository and model reset uses to build and store the autosave.
   */
  public final Provider<GameStateHolder<TYPE, COORD, DIM, MOVE>> actionHandlerProvider;
  public final Provider<GameFinisher<TYPE, COORD, DIM, MOVE>> turnHandlerProvider;
  /**
   * Supplies the PlayerInfo whose name and icon are sent to the validator with a pending move.
   */
  public final Provider<PlayerInfo<TYPE, COORD, DIM, MOVE>> moveHandlerProvider;
  /**
   * Supplies the MoveSource that playTurn checks for a pending move.
   */
  public final Provider<MoveSource<MOVE>> moveSubmitterProvider;
  /**
   * Kept as a Provider and handed on unchanged, so its get is called inside playTurn rather than
   * when the TurnManager is built.
   */
  public final Provider<MoveValidator<MOVE>> moveListenerProvider;
  public final Provider<EventBus<GameEvent>> errorReporterProvider;

  public TurnManagerFactory(Provider<BoardGame<TYPE, COORD, DIM, MOVE>> rulesProvider,
                            Provider<PlayerFactory<MOVE>> moveTrackerProvider,
                            Provider<Deferred<GameTimer>> valueHolderProvider,
                            Provider<GameFlow<MOVE>> gameFlowProvider,
                            Provider<GameSession> sessionHolderProvider,
                            Provider<GameStateHolder<TYPE, COORD, DIM, MOVE>> actionHandlerProvider,
                            Provider<GameFinisher<TYPE, COORD, DIM, MOVE>> turnHandlerProvider,
                            Provider<PlayerInfo<TYPE, COORD, DIM, MOVE>> moveHandlerProvider,
                            Provider<MoveSource<MOVE>> moveSubmitterProvider,
                            Provider<MoveValidator<MOVE>> moveListenerProvider,
                            Provider<EventBus<GameEvent>> errorReporterProvider) {
    this.rulesProvider = rulesProvider;
    this.moveTrackerProvider = moveTrackerProvider;
    this.valueHolderProvider = valueHolderProvider;
    this.gameFlowProvider = gameFlowProvider;
    this.sessionHolderProvider = sessionHolderProvider;
    this.actionHandlerProvider = actionHandlerProvider;
    this.turnHandlerProvider = turnHandlerProvider;
    this.moveHandlerProvider = moveHandlerProvider;
    this.moveSubmitterProvider = moveSubmitterProvider;
    this.moveListenerProvider = moveListenerProvider;
    this.errorReporterProvider = errorReporterProvider;
  }

  @Override
  public Object get() {
    // Arguments follow the TurnManager constructor's parameter order.
    return new TurnManager<>(
        rulesProvider.get(),
        moveTrackerProvider.get(),
        valueHolderProvider.get(),
        gameFlowProvider.get(),
        sessionHolderProvider.get(),
        actionHandlerProvider.get(),
        turnHandlerProvider.get(),
        moveHandlerProvider.get(),
        moveSubmitterProvider.get(),
        moveListenerProvider,
        errorReporterProvider.get());
  }
}
