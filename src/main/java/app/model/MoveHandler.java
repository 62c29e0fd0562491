/*
 * Contract for resetting a model and applying moves that return renderables.
 */
package app.model;

import app.game.state.Renderable;
import com.rensalix.serializable.move.PieceMove;

public interface MoveHandler<MOVE extends PieceMove> {
    void reset();

    Renderable applyMove(MOVE move);
}
