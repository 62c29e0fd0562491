/*
 * Restores a saved or online two-player game and starts a session from it. loadGame decodes the
 * stored moves with MoveCodec and checks them against the stored settings and dimension; for an
 * online load it picks the local player's side from the message. startSession builds both players,
 * puts a new GameSetup in the shared GameSession, loads the time profile, restarts the controller
 * and starts the timer, and only then finishes an ended game or hands control to
 * TurnManager.playTurn.
 */
package app.game.session;

import com.google.common.base.Objects;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.GameSettingsType;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.state.TwoPlayerBoardGameState;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import com.rensalix.serializable.timecontrol.TwoPlayerTimeProfile;

import app.events.EventBus;
import app.events.GameEvent;
import app.events.LoadGameErrorEvent;
import app.game.board.BoardGame;
import app.game.util.IdGenerator;
import app.inject.executors.GameTimer;
import app.store.Repository;
import game.movecodec.MoveCodec;
import game.network.MoveMessage;
import game.network.Player;
import game.observable.Deferred;
import game.placement.PieceType;
import logging.ConsoleLogger;
import logging.LogConfig;
import logging.Logger2;

/**
 * Support initializing and restore the status of a two-player, turn-based game. Namely
 * implements functions for restoring an abandoned game, or an online game.
 */
public class GameLoader<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>,
    MOVE extends PieceMove> {
  /**
   * Obtained from the LogConfig; every debug and warn call below casts it to ConsoleLogger.
   */
  public final Logger2 logger;
  public final BoardGame<TYPE, COORD, DIM, MOVE> gameRules;
  public final Repository<TwoPlayerBoardGameState<COORD, DIM, MOVE>> stateStore;
  public final PlayerFactory<MOVE> moveTracker;
  public final Deferred<GameTimer> settingsHolder;
  public final GameStateStore<TYPE, COORD, DIM, MOVE> gameStateStore;
  /**
   * The TurnManager whose playTurn starts play; startSession reaches it as this.gameSetup because
   * a local variable of the same name shadows it there.
   */
  public final TurnManager<TYPE, COORD, DIM, MOVE> gameSetup;
  public final GameSession2<TYPE, COORD, DIM, MOVE> saveManager;
  public final GameSession sessionHolder;
  public final GameFinisher<TYPE, COORD, DIM, MOVE> turnHandler;
  public final TimedGameController<MOVE> moveSaver;
  public final MoveCodec<MOVE> moveReplayer;
  public final EventBus<GameEvent> errorReporter;

  public GameLoader(LogConfig loggerFactory,
                    BoardGame<TYPE, COORD, DIM, MOVE> gameRules,
                    Repository<TwoPlayerBoardGameState<COORD, DIM, MOVE>> stateStore,
                    PlayerFactory<MOVE> moveTracker,
                    Deferred<GameTimer> settingsHolder,
                    GameStateStore<TYPE, COORD, DIM, MOVE> gameStateStore,
                    TurnManager<TYPE, COORD, DIM, MOVE> gameSetup,
                    GameSession2<TYPE, COORD, DIM, MOVE> saveManager,
                    GameSession sessionHolder,
                    GameFinisher<TYPE, COORD, DIM, MOVE> turnHandler,
                    TimedGameController<MOVE> moveSaver,
                    MoveCodec<MOVE> moveReplayer,
                    EventBus<GameEvent> errorReporter) {
    this.logger = loggerFactory.getLogger(GameLoader.class);
    this.gameRules = gameRules;
    this.stateStore = stateStore;
    this.moveTracker = moveTracker;
    this.settingsHolder = settingsHolder;
    this.gameStateStore = gameStateStore;
    this.gameSetup = gameSetup;
    this.saveManager = saveManager;
    this.sessionHolder = sessionHolder;
    this.turnHandler = turnHandler;
    this.moveSaver = moveSaver;
    this.moveReplayer = moveReplayer;
    this.errorReporter = errorReporter;
  }

  /**
   * Returns true only when the moves pass the legality check and startSession completes; an
   * illegal state returns false with no error event, while a RuntimeException posts
   * LoadGameErrorEvent, logs a warning and returns false.
   */
  public final boolean loadGame(TwoPlayerBoardGameState<COORD, DIM, MOVE> gameState, MoveMessage message) {
    try {
      if (gameRules.isLegal(gameState.getGameSettings(), gameState.getDimension(),
              moveReplayer.decodeMoves(gameState.getMoves(), gameState.getExtraMovesInfo()))) {
        TwoPlayerBoardGameSettings savedSettings = gameState.getGameSettings();
        // A non-null message marks an online load, whose human side is taken from the local
        // player's seat among the message's opponents.
        if (message != null) {
          ((ConsoleLogger) logger).debug("Loaded an online game state. Needs to determine the network player.");
          // A type other than NETWORK is only logged; loading goes on.
          if (savedSettings.getType() != GameSettingsType.NETWORK) {
            ((ConsoleLogger) logger).debug("Fatal: loaded game is not an online match type.");
          }
          //find seat
          int seatIndex = -1;
          // Ids are compared with Objects.equal, which also treats two null ids as equal. Example:
          // opponents [A, B] with player id B stops the loop at seatIndex 1.
          for (int i = 0; i < message.opponents.size(); i++) {
            if (Objects.equal(message.opponents.get(i).id, message.player.id)) {
              seatIndex = i;
              break;
            }
          }
          // Only seat 0 maps to FIRST; any other index, including -1 when no opponent id matches,
          // gives SECOND.
          savedSettings = savedSettings.withHumanSide(seatIndex == 0 ? GameSide.FIRST : GameSide.SECOND);
        }
        startSession(savedSettings, gameState.getTimeProfile(), message, gameState.getGameId());
        ((ConsoleLogger) logger).debug("After loading game: player1 name %s, player2 name %s",
            moveTracker.getPlayerName(),
            moveTracker.getOpponentName());
        ((ConsoleLogger) logger).debug("Loaded game successfully");
        ((ConsoleLogger) logger).debug("Loaded time profile: ", gameState.getTimeProfile());
        return true;
      }
    } catch (RuntimeException exception) {
      errorReporter.post(new LoadGameErrorEvent());
      ((ConsoleLogger) logger).warn("Failed to load game with exception " + exception.getMessage());
    }
    return false;
  }

  public final void startSession(TwoPlayerBoardGameSettings settings,
                                 TwoPlayerTimeProfile timeProfile,
                                 MoveMessage message,
                                 String savedGameId) {
    // Reads the field directly so the first session, with no earlier state, skips this; an
    // existing setup's two players get onGameStart before being replaced.
    if (sessionHolder.state != null) {
      GameSetup setup = sessionHolder.getState();
      setup.firstPlayer.onGameStart();
      setup.secondPlayer.onGameStart();
    }
    // A null saved id means a fresh game, given a newly generated id that both players share.
    String gameId = savedGameId == null ? IdGenerator.newId() : savedGameId;
    Player firstPlayer = moveTracker.createPlayer(settings, gameId, GameSide.FIRST);
    Player secondPlayer = moveTracker.createPlayer(settings, gameId, GameSide.SECOND);
    GameSetup gameSetup = new GameSetup(gameId, settings, firstPlayer, secondPlayer);
    gameSetup.session = message;
    // The setup must be in the GameSession before the steps below, since playTurn reads it back
    // through getState.
    sessionHolder.state = gameSetup;
    saveManager.loadTimeProfile(timeProfile);
    moveSaver.restart();
    settingsHolder.getValue().started = true;
    // A restored game that had already ended is finished at once instead of asking a player for a
    // move.
    if (turnHandler.isGameOver()) {
      turnHandler.finishGame();
    } else {
      this.gameSetup.playTurn();
    }
  }
}
