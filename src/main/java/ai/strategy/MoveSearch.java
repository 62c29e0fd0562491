package ai.strategy;

import com.rensalix.serializable.move.PieceMove;

/** A search over moves of the given kind */
public interface MoveSearch<MOVE extends PieceMove> {
}
