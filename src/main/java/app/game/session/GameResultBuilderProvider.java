/*
 * Dagger factory for GameResultBuilder. It holds twelve javax.inject.Provider fields, one per
 * constructor argument of the builder, and on each get() resolves every one of them in constructor
 * order and returns a newly built GameResultBuilder. Because resolution happens only inside get(),
 * the builder's graph, including the GameFinisher it reads winners from, is assembled at request
 * time rather than when the factory is created.
 */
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

import dagger.internal.Factory;

public final class GameResultBuilderProvider<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove>
        implements Factory {
    public final javax.inject.Provider<EventBus<GameEvent>> eventsProvider;

    public final javax.inject.Provider<GameFinisher<TYPE, COORD, DIM, MOVE>> scorerProvider;

    public final javax.inject.Provider<GameStateStore<TYPE, COORD, DIM, MOVE>> storeProvider;

    public final javax.inject.Provider<GameContext<TYPE, COORD, DIM, MOVE>> controllerProvider;

    public final javax.inject.Provider<GameFlow<MOVE>> gameTurnProvider;

    public final javax.inject.Provider<TurnManager<TYPE, COORD, DIM, MOVE>> gameStateProvider;

    public final javax.inject.Provider<GameLoader<TYPE, COORD, DIM, MOVE>> loadManagerProvider;

    public final javax.inject.Provider<MoveValidator<MOVE>> moveRecordsProvider;

    public final javax.inject.Provider<MoveCodec<MOVE>> recorderProvider;

    public final javax.inject.Provider<PlayerInfo> settingsProvider;

    public final javax.inject.Provider<GameSession> sessionProvider;

    public final javax.inject.Provider<LogConfig> logProvider;

    /**
     * Parameter order mirrors GameResultBuilder's constructor (log config first, codec last)
     * rather than the field declaration order above, so a new dependency must be added at matching
     * positions in both places.
     */
    public GameResultBuilderProvider(
            javax.inject.Provider<LogConfig> logProvider,
            javax.inject.Provider<GameStateStore<TYPE, COORD, DIM, MOVE>> storeProvider,
            javax.inject.Provider<GameFinisher<TYPE, COORD, DIM, MOVE>> scorerProvider,
            javax.inject.Provider<GameSession> sessionProvider,
            javax.inject.Provider<GameContext<TYPE, COORD, DIM, MOVE>> controllerProvider,
            javax.inject.Provider<EventBus<GameEvent>> eventsProvider,
            javax.inject.Provider<GameFlow<MOVE>> gameTurnProvider,
            javax.inject.Provider<TurnManager<TYPE, COORD, DIM, MOVE>> gameStateProvider,
            javax.inject.Provider<GameLoader<TYPE, COORD, DIM, MOVE>> loadManagerProvider,
            javax.inject.Provider<MoveValidator<MOVE>> moveRecordsProvider, javax.inject.Provider<PlayerInfo> settingsProvider,
            javax.inject.Provider<MoveCodec<MOVE>> recorderProvider) {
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
        // LogConfig is resolved first so it can be handed to the builder, which derives its
        // class-specific logger from it.
        LogConfig logProvider = this.logProvider.get();
        GameStateStore<TYPE, COORD, DIM, MOVE> store = this.storeProvider.get();
        // The scorer is a GameFinisher; its own factory decides whether this instance is shared
        // with other consumers or built anew.
        GameFinisher<TYPE, COORD, DIM, MOVE> scorer = this.scorerProvider.get();
        GameSession session = this.sessionProvider.get();
        GameContext<TYPE, COORD, DIM, MOVE> controller = this.controllerProvider.get();
        EventBus<GameEvent> events = this.eventsProvider.get();
        GameFlow<MOVE> gameTurn = this.gameTurnProvider.get();
        TurnManager<TYPE, COORD, DIM, MOVE> gameState = this.gameStateProvider.get();
        GameLoader<TYPE, COORD, DIM, MOVE> loadManager = this.loadManagerProvider.get();
        MoveValidator<MOVE> moveRecords = this.moveRecordsProvider.get();
        // settingsProvider supplies the PlayerInfo that the builder stores as playerSettings; the
        // provider field's name differs from the builder's field name.
        PlayerInfo playerSettings = this.settingsProvider.get();
        MoveCodec<MOVE> recorder = this.recorderProvider.get();
        // Argument order must stay identical to GameResultBuilder's constructor signature; each
        // value here is a new resolution made during this get() call.
        return new GameResultBuilder<TYPE, COORD, DIM, MOVE>(logProvider, store, scorer, session, controller, events,
                gameTurn, gameState, loadManager, moveRecords, playerSettings, recorder);
    }
}
