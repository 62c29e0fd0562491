/*
 * Receives a list of GameEntry values through its one callback method.
 */
package app.ui;

import java.util.List;

public abstract interface GameListListener
{
  public abstract void onGamesLoaded(List<GameEntry> games);
}
