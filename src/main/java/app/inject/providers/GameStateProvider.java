/*
 * Dagger factory that passes through the GameStateStore returned by its injected provider, fixed
 * to Cell and Dimension coordinates, after a non-null check. The module and the RENDER parameter
 * are carried but not used by get.
 */
package app.inject.providers;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import app.game.session.GameStateStore;
import app.game.state.Renderable;
import game.placement.PieceType;
import app.inject.util.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GameStateProvider<TYPE extends PieceType, MOVE extends PieceMove, RENDER extends Renderable> implements Factory {
    public final GameModule<TYPE, MOVE, RENDER> module;
    public final Provider<GameStateStore<TYPE, Cell, Dimension, MOVE>> gameStateSource;

    public GameStateProvider(GameModule<TYPE, MOVE, RENDER> module,
                             Provider<GameStateStore<TYPE, Cell, Dimension, MOVE>> gameStateSource) {
        this.module = module;
        this.gameStateSource = gameStateSource;
    }

    @Override
    public Object get() {
        // The provider is queried on every get, so whether callers share one store is decided by
        // that provider and not here.
        GameStateStore<TYPE, Cell, Dimension, MOVE> sessionSource = this.gameStateSource.get();
        Preconditions.checkNotNull(sessionSource, "Cannot return null from a non-@Nullable @Provides method");
        return sessionSource;
    }
}
