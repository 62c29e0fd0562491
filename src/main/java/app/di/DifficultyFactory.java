/*
 * Builds a new DifficultyLevels on each get call. It uses the first two AIDifficulty constants in
 * declaration order, since subList(0, 2) takes indices 0 and 1.
 */
package app.di;

import ai.strategy.DifficultyLevels;
import app.util.Preconditions;
import com.rensalix.serializable.settings.AIDifficulty;
import app.di.Factory;

import java.util.Arrays;

public final class DifficultyFactory implements Factory<DifficultyLevels> {
  public final ProviderModule module;

  public DifficultyFactory(ProviderModule module) {
    this.module = module;
  }

  @Override
  public DifficultyLevels get() {
    // subList throws IndexOutOfBoundsException if AIDifficulty has fewer than two constants, and
    // the result is a view over the Arrays.asList list.
    DifficultyLevels levels = new DifficultyLevels(Arrays.asList(AIDifficulty.values()).subList(0, 2));
    Preconditions.checkNotNull(levels, "Cannot return null from a non-@Nullable @Provides method");
    return levels;
  }
}
