/*
 * Immutable pairing of a level number and an AI difficulty that AiPlayerSerializer creates when
 * parsing and reads back when saving.
 */
package app.di;

import com.rensalix.serializable.settings.AIDifficulty;

import app.deeplink.SavedGame;

public class AiPlayerState implements SavedGame {


  public final int levelId;
  public final AIDifficulty difficulty;

  public AiPlayerState(int levelId, AIDifficulty difficulty) {
    this.levelId = levelId;
    this.difficulty = difficulty;
  }

}
