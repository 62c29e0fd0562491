package game.network;

import com.rensalix.serializable.move.PieceMove;

import java.util.List;

/**
 * Validates moves to make sure they are legal.
 */
public interface MoveValidator<MOVE extends PieceMove> {

  /**
   * Checks a whole sequence of moves against the deck id and state.
   */
  boolean isValidSequence(final String deckId, final String state, final List<MOVE> moves);

  boolean isValidMove(final String deckId, final String state, final MOVE move);

}
