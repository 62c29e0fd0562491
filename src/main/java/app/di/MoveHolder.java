/*
 * Wraps one move. The float constructor argument is accepted but not stored.
 */
package app.di;

import com.rensalix.serializable.move.PieceMove;

public final class MoveHolder<MOVE extends PieceMove> {
    public final MOVE move;

    public MoveHolder(MOVE move2, float f2) {
        this.move = move2;
    }
}
