/*
 * Bundles the collaborators that online turn handling needs and only stores them; the constructor
 * does no work, so nothing here imposes a call order. The nested interfaces describe the pieces: a
 * match source, a byte parser, a move decoder, a saver and a move applier.
 */
package game.session;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.state.TwoPlayerBoardGameState;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

import app.events.EventBus;
import app.events.GameEvent;
import app.game.session.GameSetup;
import app.game.session.GameStateStore;
import game.placement.PieceType;
import javax.inject.Provider;
import logging.Logger2;

import java.util.List;

/**
 * Online turns for the board screen: the current match, decoding a received state, applying its
 * new moves and saving the last message.
 */
public final class OnlineGameController<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove> {
    /**
     * Gives the current match id and the side playing on this device.
     */
    public interface Match { String getMatchId(); GameSide getLocalSide(); }
    /**
     * Turns raw bytes into a T; stateParser uses it for the board game state.
     */
    public interface Parser<T> { T parse(byte[] data); }
    /**
     * Returns a move list derived from a given list and an extra string.
     */
    public interface Decoder<M> { List<M> decode(List<M> moves, String extra); }
    public interface Persistence { void persist(); }
    /**
     * Applies moves for a side and a game id, returning a boolean to the caller.
     */
    public interface MoveApplier<M> { boolean apply(GameSide side, String gameId, List<M> moves); }

    public final Match session;
    public final Logger2 logger;
    public final EventBus<GameEvent> events;
    public final Parser<TwoPlayerBoardGameState<COORD, DIM, MOVE>> stateParser;
    public final Decoder<MOVE> moveDecoder;
    public final GameStateStore<TYPE, COORD, DIM, MOVE> gameHolder;
    /**
     * A provider, so the setup is fetched when needed rather than fixed at construction.
     */
    public final Provider<GameSetup> onlineState;
    public final Persistence persistence;
    public final GameController<TYPE, COORD, DIM, MOVE> gameController;
    public final MoveApplier<MOVE> moveApplier;

    public OnlineGameController(Match session, Logger2 logger, EventBus<GameEvent> events,
                                Parser<TwoPlayerBoardGameState<COORD, DIM, MOVE>> stateParser, Decoder<MOVE> moveDecoder,
                                GameStateStore<TYPE, COORD, DIM, MOVE> gameHolder, Provider<GameSetup> onlineState,
                                Persistence persistence, GameController<TYPE, COORD, DIM, MOVE> gameController,
                                MoveApplier<MOVE> moveApplier) {
        this.session = session;
        this.logger = logger;
        this.events = events;
        this.stateParser = stateParser;
        this.moveDecoder = moveDecoder;
        this.gameHolder = gameHolder;
        this.onlineState = onlineState;
        this.persistence = persistence;
        this.gameController = gameController;
        this.moveApplier = moveApplier;
    }
}
