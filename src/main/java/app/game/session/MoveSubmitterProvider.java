/*
 * Dagger factory for MoveSubmitter: each get() resolves the player info, event bus and turn gate,
 * and builds a new submitter with them.
 */
package app.game.session;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import app.events.EventBus;
import app.events.GameEvent;
import app.game.state.TurnGate;
import game.network.MoveValidator;
import game.placement.PieceType;

import dagger.internal.Factory;

public final class MoveSubmitterProvider<TYPE extends PieceType, MOVE extends PieceMove> implements Factory {
    public final javax.inject.Provider<EventBus<GameEvent>> eventsProvider;

    public final javax.inject.Provider<MoveValidator<MOVE>> moveSourceProvider;

    public final javax.inject.Provider<TurnGate> turnGateProvider;

    public final javax.inject.Provider<PlayerInfo<TYPE, Cell, Dimension, MOVE>> gameContextProvider;

    /**
     * Constructor order (validator, player info, bus, gate) matches MoveSubmitter's constructor,
     * not the field order above.
     */
    public MoveSubmitterProvider(javax.inject.Provider<MoveValidator<MOVE>> moveSourceProvider,
            javax.inject.Provider<PlayerInfo<TYPE, Cell, Dimension, MOVE>> gameContextProvider,
            javax.inject.Provider<EventBus<GameEvent>> eventsProvider, javax.inject.Provider<TurnGate> turnGateProvider) {
        this.moveSourceProvider = moveSourceProvider;
        this.gameContextProvider = gameContextProvider;
        this.eventsProvider = eventsProvider;
        this.turnGateProvider = turnGateProvider;
    }

    @Override
    public Object get() {
        // All three resolutions happen per get() call, so nothing is shared between submitters
        // unless the providers themselves share it.
        PlayerInfo<TYPE, Cell, Dimension, MOVE> gameContext = this.gameContextProvider.get();
        EventBus<GameEvent> events = this.eventsProvider.get();
        TurnGate turnGate = this.turnGateProvider.get();
        // moveSourceProvider is passed through unresolved, unlike the other three, because
        // MoveSubmitter keeps the provider itself and fetches a MoveValidator on every submitMove
        // call.
        return new MoveSubmitter<TYPE, MOVE>(moveSourceProvider, gameContext, events, turnGate);
    }
}
