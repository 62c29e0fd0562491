package e.game.moves;

import game.di.PileMove;

/**
 * A board game move between piles.
 */
public interface PieceMove extends com.rensalix.serializable.move.PieceMove, PileMove {
}
