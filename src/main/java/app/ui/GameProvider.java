/*
 * Declares a source that returns game entries as a list of GameEntry.
 */
package app.ui;

import java.util.List;

public interface GameProvider
{
    List<GameEntry> getGames();
}
