/*
 * Drives a game from one turn to the next. reset runs after a move: it posts NewMoveNotifiedEvent,
 * then either finishes an ended game or autosaves a non-network game and calls playTurn. playTurn
 * either hands a pending MoveSource move to a freshly provided MoveValidator, or asks the active
 * Player for a move under a new request id while updating the view's human-turn flags, the timer's
 * started flag and the turn display through GameFlow. Dimensions and move checks are delegated to
 * BoardGame.
 */
package app.game.session;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.GameSettingsType;
import com.rensalix.serializable.state.TwoPlayerBoardGameState;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

import app.events.EventBus;
import app.events.GameEvent;
import app.events.NewMoveNotifiedEvent;
import app.game.board.BoardGame;
import app.game.state.Renderable;
import app.game.util.IdGenerator;
import app.inject.executors.GameTimer;
import app.model.DimensionHolder;
import app.model.MoveHandler;
import app.store.Repository;
import game.network.MoveValidator;
import game.network.NullPlayer;
import game.network.Player;
import game.observable.Deferred;
import game.placement.PieceType;
import javax.inject.Provider;
import logging.ConsoleLogger;

/**
 * Classed used to encapsulate the turn-based state-machine that will progress the game from players turn to turn.
 */
public class TurnManager<TYPE extends PieceType,
        COORD extends Coordinate,
        DIM extends DimensionType<COORD>,
        MOVE extends PieceMove>
    implements MoveHandler<MOVE>, DimensionHolder<COORD, DIM> {
  public final BoardGame<TYPE, COORD, DIM, MOVE> board;
  public final PlayerFactory<MOVE> playerFactory;
  public final Deferred<GameTimer> timer;
  public final GameFlow<MOVE> gameFlow;
  public final GameSession sessionHolder;
  public final GameStateHolder<TYPE, COORD, DIM, MOVE> actionHandler;
  public final GameFinisher<TYPE, COORD, DIM, MOVE> turnHandler;
  public final PlayerInfo<TYPE, COORD, DIM, MOVE> moveHandler;
  public final MoveSource<MOVE> moveSubmitter;
  /**
   * A Provider rather than an instance, so a MoveValidator is obtained at each pending-move
   * hand-off in playTurn.
   */
  public final Provider<MoveValidator<MOVE>> moveListenerProvider;
  public final EventBus<GameEvent> errorReporter;

  public TurnManager(BoardGame<TYPE, COORD, DIM, MOVE> board,
                     PlayerFactory<MOVE> playerFactory,
                     Deferred<GameTimer> timer,
                     GameFlow<MOVE> gameFlow,
                     GameSession sessionHolder,
                     GameStateHolder<TYPE, COORD, DIM, MOVE> actionHandler,
                     GameFinisher<TYPE, COORD, DIM, MOVE> turnHandler,
                     PlayerInfo<TYPE, COORD, DIM, MOVE> moveHandler,
                     MoveSource<MOVE> moveSubmitter,
                     Provider<MoveValidator<MOVE>> moveListenerProvider,
                     EventBus<GameEvent> errorReporter) {
    this.board = board;
    this.playerFactory = playerFactory;
    this.timer = timer;
    this.gameFlow = gameFlow;
    this.sessionHolder = sessionHolder;
    this.actionHandler = actionHandler;
    this.turnHandler = turnHandler;
    this.moveHandler = moveHandler;
    this.moveSubmitter = moveSubmitter;
    this.moveListenerProvider = moveListenerProvider;
    this.errorReporter = errorReporter;
  }

  @Override
  public DIM getDimensions() {
    return board.getDimension();
  }

  @Override
  public void reset() {
    GameSetup setup = sessionHolder.getState();
    // Posted before the game-over check, so it goes out on every reset, including the one that
    // ends the game.
    errorReporter.post(new NewMoveNotifiedEvent());

    // Game is over
    if (turnHandler.isGameOver()) {
      turnHandler.finishGame();
    } else {
      // Saving: only save when non-network
      if (setup.settings.getType() != GameSettingsType.NETWORK) {
        GameStateHolder<TYPE, COORD, DIM, MOVE> stateHolder = actionHandler;
        Repository<TwoPlayerBoardGameState<COORD, DIM, MOVE>> repository = stateHolder.stateRef;
        // The state is built from the holder's model and written under the fixed key "autosave",
        // so each save replaces the one before.
        TwoPlayerBoardGameState<COORD, DIM, MOVE> state = stateHolder.model.buildState();
        // A RuntimeException from serializing or storing is only logged, and the turn still
        // advances.
        try {
          repository.storage.store("autosave", repository.serializer.serialize(state));
        } catch (RuntimeException exception) {
          ((ConsoleLogger) repository.logger).debug("Error when storing object: %s", exception);
        }
      }
      // Players: Advance to the next player
      playTurn();
    }
  }

  @Override
  public Renderable applyMove(MOVE move) {
    // Returns BoardGame.checkMove's Renderable; it does not advance the turn.
    return board.checkMove(move);
  }

  public void playTurn() {
    GameSetup gameSetup = sessionHolder.getState();
    // Read once and reused for the clock flag and the move request, while the view flags use the
    // active player read again through GameFlow.
    Player currentPlayer = playerFactory.getActivePlayer();

    // A pending move for this player is handed to the validator instead of requesting a new one
    if (currentPlayer instanceof NullPlayer && moveSubmitter.hasMove()) {
      // In this branch no request id is made and the view, timer and turn display are left as they
      // were.
      moveListenerProvider.get().isValidMove(
          moveHandler.getName(),
          moveHandler.getIcon(),
          moveSubmitter.getMove());
    } else {
      // A fresh id per move request is stored in the shared setup and passed to requestMove.
      gameSetup.customName = IdGenerator.newId();
      // Tell the view which side, if any, a human player is to move for
      GameFlow<MOVE> flow = this.gameFlow;
      Player activePlayer = flow.moveTracker.getActivePlayer();
      GameSetup flowSetup = flow.sessionHolder.getState();
      if (activePlayer instanceof NullPlayer) {
        // Players are compared by reference, so each flag is true only when the active player is
        // that seat's Player object.
        flow.gameView.getValue().setHumanTurn(activePlayer == flowSetup.firstPlayer,
            activePlayer == flowSetup.secondPlayer);
      } else {
        flow.gameView.getValue().setHumanTurn(false, false);
      }
      // The clock runs only while the human on this device is to move.
      if (currentPlayer instanceof NullPlayer) {
        timer.getValue().started = true;
      } else {
        timer.getValue().started = false;
      }
      // The timer snapshot is taken after the started flag is set for this turn.
      currentPlayer.requestMove(gameSetup.customName, board, timer.getValue().snapshot());
      // The turn display and overlay change only after the move has been requested.
      gameFlow.refreshTurn();
      gameFlow.hideOverlay();
    }
  }
}
