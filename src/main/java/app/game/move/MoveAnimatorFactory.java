/*
 * Creates a new MoveAnimator on each get() call, wrapping the MoveController from the injected
 * provider; the move and render type parameters pass straight through.
 */
package app.game.move;

import com.rensalix.serializable.move.PieceMove;

import app.game.state.Renderable;

import dagger.internal.Factory;

public final class MoveAnimatorFactory<MOVE extends PieceMove, RENDER extends Renderable> implements Factory
{
    // constructor params
    public final javax.inject.Provider<MoveController<MOVE, RENDER>> controllerProvider;

    public MoveAnimatorFactory(javax.inject.Provider<MoveController<MOVE, RENDER>> controllerProvider)
    {
        this.controllerProvider = controllerProvider;
    }

    @Override
    public MoveAnimator<MOVE, RENDER> get()
    {
        MoveController<MOVE, RENDER> provider = controllerProvider.get();
        // The diamond operator takes MOVE and RENDER from the controller's type.
        return new MoveAnimator<>(provider);
    }
}
