/*
 * Pairs a display title with a key, as produced by GameSource.getGames.
 */
package app.ui;

public final class GameEntry
{
    public final String title;
    public final String key;


    public GameEntry(String title, String key)
    {
        this.title = title;
        this.key = key;
    }
}
