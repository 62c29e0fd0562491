package ai.strategy;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.AIDifficulty;

/**
 * Turns an AIDifficulty setting into a MoveSearch for moves of type MOVE. Implementations choose
 * how each difficulty level affects the search.
 */
public interface MoveSearchFactory<MOVE extends PieceMove> {

  /**
   * Create a {@link MoveSearch} with a given input representing the difficulty setting
   *
   * @param settings difficulty {@link AIDifficulty} setting
   * @return a {@link MoveSearch} of the move type {@code MOVE}
   */
  MoveSearch<MOVE> createSearch(AIDifficulty settings);

}
