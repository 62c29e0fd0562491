package app.menu;

import java.util.List;

/**
 * What the leaderboard screen shows: a title, its rows and how they are drawn.
 */
public final class MenuModel {
  public final String title;
  public final List<ScreenSize> entries;
  public final boolean showGlobalRank;
  public final boolean showPlayButtons;
  public final boolean selected;
  public final String subtitle;

  public MenuModel(String title, List<ScreenSize> entries, boolean showGlobalRank,
      boolean showPlayButtons, boolean selected, String subtitle) {
    this.title = title;
    // The list is kept as passed, not copied, so later changes to it show here.
    this.entries = entries;
    this.showGlobalRank = showGlobalRank;
    this.showPlayButtons = showPlayButtons;
    this.selected = selected;
    this.subtitle = subtitle;
  }
}
