/*
 * Dagger factory that builds a ControllerHolder around the GameContext supplied by the injected
 * provider. Each get() call resolves that provider again and returns a new holder, typed as Object
 * because the raw Factory interface is implemented.
 */
package app.game.session;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

import game.placement.PieceType;

import dagger.internal.Factory;

public final class ControllerHolderProvider<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove>
        implements Factory {
    public final javax.inject.Provider<GameContext<TYPE, COORD, DIM, MOVE>> controllerProvider;

    public ControllerHolderProvider(
            javax.inject.Provider<GameContext<TYPE, COORD, DIM, MOVE>> controllerProvider) {
        this.controllerProvider = controllerProvider;
    }

    @Override
    public Object get() {
        return new ControllerHolder<TYPE, COORD, DIM, MOVE>(controllerProvider.get());
    }
}
