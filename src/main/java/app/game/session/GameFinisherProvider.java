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

import f.b.c_2;

/**
 * Creates a new GameFinisher on each get from freshly resolved dependencies.
 */
public final class GameFinisherProvider<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove>
        implements c_2 {
    public final j.a.a<EventBus<GameEvent>> eventsProvider;

    public final j.a.a<BoardGame<TYPE, COORD, DIM, MOVE>> engineProvider;

    public final j.a.a<GameFlow<MOVE>> gameTurnProvider;

    public final j.a.a<GameSessionHolder> scoreKeeperProvider;

    /**
     * Supplies the deferred timer, despite the field name.
     */
    public final j.a.a<Deferred<GameTimer>> settingsStoreProvider;

    public final j.a.a<GameSession> sessionProvider;

    public GameFinisherProvider(j.a.a<BoardGame<TYPE, COORD, DIM, MOVE>> engineProvider,
            j.a.a<GameFlow<MOVE>> gameTurnProvider, j.a.a<GameSessionHolder> scoreKeeperProvider,
            j.a.a<Deferred<GameTimer>> settingsStoreProvider, j.a.a<EventBus<GameEvent>> eventsProvider,
            j.a.a<GameSession> sessionProvider) {
        // Constructor order matches GameFinisher, not the field order.
        this.engineProvider = engineProvider;
        this.gameTurnProvider = gameTurnProvider;
        this.scoreKeeperProvider = scoreKeeperProvider;
        this.settingsStoreProvider = settingsStoreProvider;
        this.eventsProvider = eventsProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public Object get() {
        // All six dependencies are resolved before the finisher is built.
        BoardGame<TYPE, COORD, DIM, MOVE> engine = this.engineProvider.get();
        GameFlow<MOVE> gameTurn = this.gameTurnProvider.get();
        GameSessionHolder scoreKeeper = this.scoreKeeperProvider.get();
        Deferred<GameTimer> settingsStore = this.settingsStoreProvider.get();
        EventBus<GameEvent> events = this.eventsProvider.get();
        GameSession session = this.sessionProvider.get();
        // Returned as Object; callers cast to the generic type.
        return new GameFinisher<TYPE, COORD, DIM, MOVE>(engine, gameTurn, scoreKeeper, settingsStore, events, session);
    }
}
