/*
 * Dagger factory that returns a brand-new, empty Deferred on every get call. The type parameters
 * and the stored module play no part in building it.
 */
package app.inject.providers;

import com.rensalix.serializable.move.PieceMove;

import game.observable.Deferred;
import app.game.state.Renderable;
import game.placement.PieceType;
import app.inject.util.Preconditions;

import dagger.internal.Factory;

public final class EmptySetProvider<TYPE extends PieceType, MOVE extends PieceMove, RENDER extends Renderable> implements Factory {
    public final GameModule<TYPE, MOVE, RENDER> module;

    public EmptySetProvider(GameModule<TYPE, MOVE, RENDER> module) {
        this.module = module;
    }

    @Override
    public Object get() {
        Deferred<?> resourceValue = new Deferred<>();
        // A freshly constructed object is never null, so this check always passes.
        Preconditions.checkNotNull(resourceValue, "Cannot return null from a non-@Nullable @Provides method");
        return resourceValue;
    }
}
