package app.deeplink;

/**
 * Empty marker type for the game object that GameRepository deserializes and checks.
 */
public interface SavedGame {
}
