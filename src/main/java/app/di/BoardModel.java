package app.di;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.solitaire.SolitairePieceMove;
import com.rensalix.serializable.tile.Cell;

import app.model.GameProgress;

import java.util.List;

/**
 * The solitaire rules as one model: the board state, its summary and the moves made so far.
 */
public interface BoardModel extends SolitaireGameState, GameProgress<Cell> {
    boolean isMoveValid(SolitairePieceMove move);

    void applyPieceMove(PieceMove move);

    /**
     * tryMove only checks the move and never applies it; applying takes a separate applyMove call.
     */
    @Override
    default boolean tryMove(SolitairePieceMove move) {
        return isMoveValid(move);
    }

    @Override
    default void applyMove(SolitairePieceMove move) {
        applyPieceMove(move);
    }

    /**
     * getHistory is just another name for getMoves.
     */
    default List<SolitairePieceMove> getHistory() {
        return getMoves();
    }
}
