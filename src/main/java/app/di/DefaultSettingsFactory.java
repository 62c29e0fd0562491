/*
 * Supplies default single-player settings with GameSide.FIRST, AIDifficulty.EASY and
 * TimeConstraints.TIME_INF, built anew on each call.
 */
package app.di;

import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;

import app.util.Preconditions;

import dagger.internal.Factory;

public final class DefaultSettingsFactory implements Factory {
  public final SolitaireModule module;

  public DefaultSettingsFactory(SolitaireModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    if (module == null) {
      // throw null raises a NullPointerException, so a factory built without a module fails before
      // any settings are made.
      throw null;
    }
    TwoPlayerBoardGameSettings settings = TwoPlayerBoardGameSettings.onePlayer(GameSide.FIRST, AIDifficulty.EASY,
        TimeConstraints.TIME_INF);
    Preconditions.checkNotNull(settings, "Cannot return null from a non-@Nullable @Provides method");
    return settings;
  }
}
