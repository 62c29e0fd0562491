/*
 * Dagger factory that passes through the TurnManager returned by its injected provider, fixed to
 * Cell and Dimension coordinates, after a non-null check. The module and the RENDER parameter are
 * carried but not used by get.
 */
package app.inject.providers;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import app.game.session.TurnManager;
import app.game.state.Renderable;
import game.placement.PieceType;
import app.inject.util.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryProvider<TYPE extends PieceType, MOVE extends PieceMove, RENDER extends Renderable> implements Factory {
    public final GameModule<TYPE, MOVE, RENDER> module;
    public final Provider<TurnManager<TYPE, Cell, Dimension, MOVE>> historySource;

    public HistoryProvider(GameModule<TYPE, MOVE, RENDER> module,
                           Provider<TurnManager<TYPE, Cell, Dimension, MOVE>> historySource) {
        this.module = module;
        this.historySource = historySource;
    }

    @Override
    public Object get() {
        // The local shadows the field of the same name. The provider is asked on every call, so
        // instance sharing is up to that provider.
        TurnManager<TYPE, Cell, Dimension, MOVE> historySource = this.historySource.get();
        Preconditions.checkNotNull(historySource, "Cannot return null from a non-@Nullable @Provides method");
        return historySource;
    }
}
