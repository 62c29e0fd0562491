/*
 * Declares the game-services operations the app calls: sign-in state, matches and rematches,
 * leaderboards and high scores, achievements, saved-game syncing and game start.
 * OfflineGameServices keeps this state in memory, while PlayGamesServices delegates to Google Play
 * Games.
 */
package games.snapshot;

import e.g.leaderboard.ScoreKey;

public interface GameServices {

    boolean isConnecting();

    boolean isOffline();

    boolean isSignedIn();

    void playQuickMatch();

    String getPlayerName();

    long getHighScore(ScoreKey key);


    void showPlayOnline();

    void showLeaderboard(ScoreKey category, boolean disabled);

    void showInvitations();

    void showAllLeaderboards();

    void submitHighScore(ScoreKey key, final long score);

    void unlockAchievement(String id);

    void incrementAchievement(String id);

    void setAutoSignIn(String message, boolean disabled);

    void showAchievements();

    void rematch();

    void syncGame(SnapshotRequest request);

    boolean handlesSnapshots();

    boolean hasLeaderboardScreen();

    void startGame();
}
