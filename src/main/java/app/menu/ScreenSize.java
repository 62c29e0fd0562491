package app.menu;

/**
 * One leaderboard row; footer names the player the row's actions are for.
 */
public final class ScreenSize {
  public final int globalRank;
  public final int rank;
  public final String name;
  /**
   * The score is already text, so any number formatting happens before a row is made.
   */
  public final String score;
  public final String footer;

  public ScreenSize(int globalRank, int rank, String name, String score, String footer) {
    this.globalRank = globalRank;
    this.rank = rank;
    this.name = name;
    this.score = score;
    this.footer = footer;
  }
}
