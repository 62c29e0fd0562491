/*
 * Returns a fresh mutable list of two entries, solitaire and klondike, keyed keyword_0 and
 * keyword_1 by their position.
 */
package app.ui;

import com.google.common.collect.ImmutableList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class GameSource
        implements GameProvider
{
    @Override
    public List<GameEntry> getGames()
    {
        List<GameEntry> games = new ArrayList<>();
        int index = 0;


        for (String name : ImmutableList.of("solitaire", "klondike"))
        {
            // Keys come from the loop counter, so reordering the names renumbers their keys.
            GameEntry gameEntry = new GameEntry(name, "keyword_" + index);

            games.add(gameEntry);
            index++;
        }

        games.addAll((Collection) ImmutableList.of());

        return games;
    }
}
