/*
 * Dagger factory for GameFinisher: it keeps one javax.inject.Provider per dependency and, on each
 * get(), resolves all six and passes them to a new GameFinisher. Nothing is cached between calls,
 * so every get() yields a new finisher, while whether the dependencies themselves are shared
 * depends on how each provider is scoped.
 */
package app.game.session;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

import app.events.EventBus;
import app.events.GameEvent;
import app.inject.executors.GameTimer;
import app.game.board.BoardGame;
import game.observable.Deferred;
import game.placement.PieceType;

import dagger.internal.Factory;

public final class GameFinisherProvider<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove>
        implements Factory {
    public final javax.inject.Provider<EventBus<GameEvent>> eventsProvider;

    public final javax.inject.Provider<BoardGame<TYPE, COORD, DIM, MOVE>> engineProvider;

    public final javax.inject.Provider<GameFlow<MOVE>> gameTurnProvider;

    public final javax.inject.Provider<GameSessionHolder> scoreKeeperProvider;

    public final javax.inject.Provider<Deferred<GameTimer>> settingsStoreProvider;

    public final javax.inject.Provider<GameSession> sessionProvider;

    /**
     * Parameters follow the same order as GameFinisher's constructor, not the field declaration
     * order above.
     */
    public GameFinisherProvider(javax.inject.Provider<BoardGame<TYPE, COORD, DIM, MOVE>> engineProvider,
            javax.inject.Provider<GameFlow<MOVE>> gameTurnProvider, javax.inject.Provider<GameSessionHolder> scoreKeeperProvider,
            javax.inject.Provider<Deferred<GameTimer>> settingsStoreProvider, javax.inject.Provider<EventBus<GameEvent>> eventsProvider,
            javax.inject.Provider<GameSession> sessionProvider) {
        this.engineProvider = engineProvider;
        this.gameTurnProvider = gameTurnProvider;
        this.scoreKeeperProvider = scoreKeeperProvider;
        this.settingsStoreProvider = settingsStoreProvider;
        this.eventsProvider = eventsProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public Object get() {
        // Each dependency is fetched here rather than in the constructor, so the providers are
        // consulted only when a finisher is actually requested.
        BoardGame<TYPE, COORD, DIM, MOVE> engine = this.engineProvider.get();
        GameFlow<MOVE> gameTurn = this.gameTurnProvider.get();
        GameSessionHolder scoreKeeper = this.scoreKeeperProvider.get();
        Deferred<GameTimer> settingsStore = this.settingsStoreProvider.get();
        EventBus<GameEvent> events = this.eventsProvider.get();
        GameSession session = this.sessionProvider.get();
        // Argument order matches GameFinisher's constructor exactly (engine, turn flow, session
        // holder, timer, bus, session); changing either side requires changing the other.
        return new GameFinisher<TYPE, COORD, DIM, MOVE>(engine, gameTurn, scoreKeeper, settingsStore, events, session);
    }
}
