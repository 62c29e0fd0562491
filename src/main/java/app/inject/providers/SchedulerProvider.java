/*
 * Dagger factory that passes through the GameSession returned by its injected provider after a
 * non-null check. The generic parameters and the module are carried but not used by get.
 */
package app.inject.providers;

import com.rensalix.serializable.move.PieceMove;

import app.game.session.GameSession;
import app.game.state.Renderable;
import game.placement.PieceType;
import app.inject.util.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SchedulerProvider<TYPE extends PieceType, MOVE extends PieceMove, RENDER extends Renderable> implements Factory {
    public final GameModule<TYPE, MOVE, RENDER> module;
    public final Provider<GameSession> schedulerSource;

    public SchedulerProvider(GameModule<TYPE, MOVE, RENDER> module,
                             Provider<GameSession> schedulerSource) {
        this.module = module;
        this.schedulerSource = schedulerSource;
    }

    @Override
    public Object get() {
        // The local shadows the field. The provider is asked on every call, so whether one session
        // is shared is decided there.
        GameSession schedulerSource = this.schedulerSource.get();
        Preconditions.checkNotNull(schedulerSource, "Cannot return null from a non-@Nullable @Provides method");
        return schedulerSource;
    }
}
