/*
 * Declares the saved-game operations DeepLinkHandler uses to parse, check, save and restore a game
 * from a link query.
 */
package app.deeplink;

import com.rensalix.serializable.settings.AIDifficulty;

public interface GameRepository {
  byte[] unused(SavedGame savedGame);

  SavedGame deserialize(String query);

  boolean isValid(SavedGame savedGame);

  AIDifficulty getDifficulty(SavedGame savedGame);

  void save(SavedGame savedGame);

  boolean isFinished(SavedGame savedGame);
}
