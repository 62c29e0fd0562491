package app.game.session;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

import app.events.EventBus;
import app.events.GameEvent;
import app.model.PlayerInfo;
import game.movecodec.MoveCodec;
import game.network.MoveValidator;
import game.placement.PieceType;
import logging.LogConfig;

import f.b.c_2;

/**
 * Builds a new GameResultBuilder on every get call, pulling each dependency from its provider at
 * that moment.
 */
public final class GameResultBuilderProvider<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove>
        implements c_2 {
    /**
     * Each field is a provider, so dependencies resolve lazily on get rather than at construction.
     */
    public final j.a.a<EventBus<GameEvent>> eventsProvider;

    public final j.a.a<GameFinisher<TYPE, COORD, DIM, MOVE>> scorerProvider;

    public final j.a.a<GameStateStore<TYPE, COORD, DIM, MOVE>> storeProvider;

    public final j.a.a<GameContext<TYPE, COORD, DIM, MOVE>> controllerProvider;

    public final j.a.a<GameFlow<MOVE>> gameTurnProvider;

    public final j.a.a<TurnManager<TYPE, COORD, DIM, MOVE>> gameStateProvider;

    public final j.a.a<GameLoader<TYPE, COORD, DIM, MOVE>> loadManagerProvider;

    public final j.a.a<MoveValidator<MOVE>> moveRecordsProvider;

    public final j.a.a<MoveCodec<MOVE>> recorderProvider;

    public final j.a.a<PlayerInfo> settingsProvider;

    public final j.a.a<GameSession> sessionProvider;

    public final j.a.a<LogConfig> logProvider;

    public GameResultBuilderProvider(
            j.a.a<LogConfig> logProvider,
            j.a.a<GameStateStore<TYPE, COORD, DIM, MOVE>> storeProvider,
            j.a.a<GameFinisher<TYPE, COORD, DIM, MOVE>> scorerProvider,
            j.a.a<GameSession> sessionProvider,
            j.a.a<GameContext<TYPE, COORD, DIM, MOVE>> controllerProvider,
            j.a.a<EventBus<GameEvent>> eventsProvider,
            j.a.a<GameFlow<MOVE>> gameTurnProvider,
            j.a.a<TurnManager<TYPE, COORD, DIM, MOVE>> gameStateProvider,
            j.a.a<GameLoader<TYPE, COORD, DIM, MOVE>> loadManagerProvider,
            j.a.a<MoveValidator<MOVE>> moveRecordsProvider, j.a.a<PlayerInfo> settingsProvider,
            j.a.a<MoveCodec<MOVE>> recorderProvider) {
        // Parameter order here matches GameResultBuilder's constructor, not the field order.
        this.logProvider = logProvider;
        this.storeProvider = storeProvider;
        this.scorerProvider = scorerProvider;
        this.sessionProvider = sessionProvider;
        this.controllerProvider = controllerProvider;
        this.eventsProvider = eventsProvider;
        this.gameTurnProvider = gameTurnProvider;
        this.gameStateProvider = gameStateProvider;
        this.loadManagerProvider = loadManagerProvider;
        this.moveRecordsProvider = moveRecordsProvider;
        this.settingsProvider = settingsProvider;
        this.recorderProvider = recorderProvider;
    }

    @Override
    public Object get() {
        // Providers are resolved in constructor argument order before the builder is made.
        LogConfig logProvider = this.logProvider.get();
        GameStateStore<TYPE, COORD, DIM, MOVE> store = this.storeProvider.get();
        GameFinisher<TYPE, COORD, DIM, MOVE> scorer = this.scorerProvider.get();
        GameSession session = this.sessionProvider.get();
        GameContext<TYPE, COORD, DIM, MOVE> controller = this.controllerProvider.get();
        EventBus<GameEvent> events = this.eventsProvider.get();
        GameFlow<MOVE> gameTurn = this.gameTurnProvider.get();
        TurnManager<TYPE, COORD, DIM, MOVE> gameState = this.gameStateProvider.get();
        // Resolved and passed along even though the builder does not keep it.
        GameLoader<TYPE, COORD, DIM, MOVE> loadManager = this.loadManagerProvider.get();
        MoveValidator<MOVE> moveRecords = this.moveRecordsProvider.get();
        PlayerInfo playerSettings = this.settingsProvider.get();
        MoveCodec<MOVE> recorder = this.recorderProvider.get();
        // Returned as Object, so callers must cast to the right generic type.
        return new GameResultBuilder<TYPE, COORD, DIM, MOVE>(logProvider, store, scorer, session, controller, events,
                gameTurn, gameState, loadManager, moveRecords, playerSettings, recorder);
    }
}
