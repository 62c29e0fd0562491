/*
 * Builds a GameUpdate describing the current game for the network layer: it takes the session's
 * current MoveMessage, copies it with fresh save bytes from the state store, and attaches a
 * per-side Outcome list derived from GameFinisher's winner. getState() is the single entry point
 * and reads live state each time it is called; GameSession must already hold a setup, since its
 * getState() fails its null check otherwise.
 */
package app.game.session;

import com.google.common.collect.ImmutableList;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

import app.events.EventBus;
import app.events.GameEvent;
import app.model.PlayerInfo;
import app.model.StateHolder;
import game.movecodec.MoveCodec;
import game.network.GameUpdate;
import game.network.MoveMessage;
import game.network.MoveValidator;
import game.network.Outcome;
import game.placement.PieceType;
import logging.LogConfig;
import logging.Logger2;

/**
 * The class for summarizing the current game.
 * 
 * 
 *
 * @param <TYPE>
 *            the piece type
 * @param <COORD>
 *            the board index type
 * @param <DIM>
 *            the dimension type
 * @param <MOVE>
 *            the move type
 */
public class GameResultBuilder<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove>
        implements StateHolder {

    // Constants
    public final Logger2 logger;

    // Dependencies
    public final EventBus<GameEvent> events;

    public final GameFinisher<TYPE, COORD, DIM, MOVE> scorer;

    public final GameStateStore<TYPE, COORD, DIM, MOVE> store;

    public final GameContext<TYPE, COORD, DIM, MOVE> controller;

    public final GameFlow<MOVE> gameTurn;

    public final TurnManager<TYPE, COORD, DIM, MOVE> gameState;

    public final MoveValidator<MOVE> moveRecords;

    public final MoveCodec<MOVE> recorder;

    public final PlayerInfo playerSettings;

    public final GameSession session;

    // Constructors

    public GameResultBuilder(
            final LogConfig logProvider,
            final GameStateStore<TYPE, COORD, DIM, MOVE> store,
            final GameFinisher<TYPE, COORD, DIM, MOVE> scorer,
            final GameSession session,
            final GameContext<TYPE, COORD, DIM, MOVE> controller,
            final EventBus<GameEvent> events,
            final GameFlow<MOVE> gameTurn,
            final TurnManager<TYPE, COORD, DIM, MOVE> gameState,
            final GameLoader<TYPE, COORD, DIM, MOVE> loadManager,
            final MoveValidator<MOVE> moveRecords,
            final PlayerInfo playerSettings,
            final MoveCodec<MOVE> recorder) {
        // The logger is obtained once here from the injected LogConfig, keyed by this class.
        this.logger = logProvider.getLogger(GameResultBuilder.class);
        this.store = store;
        this.scorer = scorer;
        this.session = session;
        this.controller = controller;
        this.events = events;
        this.gameTurn = gameTurn;
        this.gameState = gameState;
        this.moveRecords = moveRecords;
        this.playerSettings = playerSettings;
        this.recorder = recorder;
    }

    // Methods

    @Override
    public GameUpdate getState() {
        MoveMessage currentSession = session.getState().session;
        // Save bytes are taken fresh on each call, so the returned message reflects the board as
        // of this call rather than as of the last received message.
        byte[] saveData = store.getSaveData();

        // Copies the current message with the latest save data
        MoveMessage newMessage = new MoveMessage(currentSession.gameId, currentSession.player,
                currentSession.opponents, saveData, currentSession.moveNumber, currentSession.finished);

        // The winner comes from GameFinisher.getWinningSide(), which also counts a side running
        // out of time as a loss, not only the board's own result.
        GameSide winningSide = this.scorer.getWinningSide().winner;
        // Example: winner FIRST gives first=WIN, second=LOSS; winner SECOND gives first=LOSS,
        // second=WIN; a null winner gives TIE to both.
        Outcome firstSide = winningSide == null ? Outcome.TIE : winningSide == GameSide.FIRST ? Outcome.WIN
                : Outcome.LOSS;
        Outcome secondSide = winningSide == null ? Outcome.TIE : winningSide == GameSide.SECOND ? Outcome.WIN
                : Outcome.LOSS;

        // The list order is fixed: index 0 is the first side's outcome and index 1 the second
        // side's.
        return new GameUpdate(newMessage, ImmutableList.of(firstSide, secondSide));
    }

}
