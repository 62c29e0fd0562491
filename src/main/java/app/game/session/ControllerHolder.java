/*
 * Wraps one GameContext in a public final field so it can be handed around as a single object; the
 * reference is set once in the constructor and never reassigned.
 */
package app.game.session;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

import game.placement.PieceType;

public class ControllerHolder<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove> {
    public final GameContext<TYPE, COORD, DIM, MOVE> controller;

    public ControllerHolder(GameContext<TYPE, COORD, DIM, MOVE> controller) {
        this.controller = controller;
    }
}
