package ai.strategy;

import com.rensalix.serializable.settings.AIDifficulty;

/**
 * Maps difficulty levels to search depths
 */
public interface DifficultyDepth {

  /**
   * Returns the depth of a game-tree-search.
   *
   * @param difficulty A {@link AIDifficulty} enum value
   * @return the difficulty depth of the search for the given enum value
   */
  int getSearchDepth(AIDifficulty difficulty);

}
