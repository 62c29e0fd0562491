/*
 * Holds the given list of AI difficulties in a final field, without copying it.
 */
package ai.strategy;

import com.rensalix.serializable.settings.AIDifficulty;

import java.util.List;

public final class DifficultyLevels {

  public DifficultyLevels(List<AIDifficulty> levels) {
    this.levels = levels;
  }

  public final List<AIDifficulty> levels;
}
