/*
 * Dagger factory that passes through the PlayerInfo returned by its injected provider, fixed to
 * Cell and Dimension coordinates, after a non-null check. The module and the RENDER parameter are
 * carried but not used by get.
 */
package app.inject.providers;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import app.game.session.PlayerInfo;
import app.game.state.Renderable;
import game.placement.PieceType;
import app.inject.util.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventLogProvider<TYPE extends PieceType, MOVE extends PieceMove, RENDER extends Renderable> implements Factory {
    public final GameModule<TYPE, MOVE, RENDER> module;
    public final Provider<PlayerInfo<TYPE, Cell, Dimension, MOVE>> eventLogSource;

    public EventLogProvider(GameModule<TYPE, MOVE, RENDER> module,
                            Provider<PlayerInfo<TYPE, Cell, Dimension, MOVE>> eventLogSource) {
        this.module = module;
        this.eventLogSource = eventLogSource;
    }

    @Override
    public Object get() {
        // The local shadows the field of the same name. The provider is asked again on every get,
        // so whether callers share one instance is decided by that provider.
        PlayerInfo<TYPE, Cell, Dimension, MOVE> eventLogSource = this.eventLogSource.get();
        Preconditions.checkNotNull(eventLogSource, "Cannot return null from a non-@Nullable @Provides method");
        return eventLogSource;
    }
}
