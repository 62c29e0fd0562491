/*
 * Turns a short text code into an AiPlayerState and pushes a saved state's level into the
 * SolitaireGameState given at construction. Save and getDifficulty cast their argument to
 * AiPlayerState, so they expect states built by deserialize.
 */
package app.di;

import com.rensalix.serializable.settings.AIDifficulty;

import app.deeplink.GameRepository;
import app.deeplink.SavedGame;

public class AiPlayerSerializer implements GameRepository {


  public final SolitaireGameState game;

  public AiPlayerSerializer(SolitaireGameState game) {
    this.game = game;
  }

  @Override
  public SavedGame deserialize(String gameState) {
    AiPlayerState aiPlayerState = null;
    // Null or one-character input yields null, since at least one level digit must follow the
    // difficulty character.
    if (gameState != null && gameState.length() >= 2) {
      char difficulty = gameState.charAt(0);
      AIDifficulty aiDifficulty;
      // Only '3' gives MEDIUM: "312" yields MEDIUM level 12, and "107" yields EASY level 7.
      aiDifficulty = difficulty == '3' ? AIDifficulty.MEDIUM : AIDifficulty.EASY;
      int level = Integer.parseInt(gameState.substring(1));
      aiPlayerState = new AiPlayerState(level, aiDifficulty);
    }
    return aiPlayerState;
  }

  @Override
  public byte[] unused(SavedGame stateContainer) {
    return new byte[0];
  }

  @Override
  public void save(SavedGame stateContainer) {
    AiPlayerState aiPlayerState = (AiPlayerState) stateContainer;
    game.setLevel(aiPlayerState.levelId);
  }

  @Override
  public boolean isFinished(SavedGame stateContainer) {
    return false;
  }

  @Override
  public AIDifficulty getDifficulty(SavedGame stateContainer) {
    AiPlayerState aiPlayerState = (AiPlayerState) stateContainer;
    return aiPlayerState.difficulty;
  }

  @Override
  public boolean isValid(SavedGame stateContainer) {
    return true;
  }
}
