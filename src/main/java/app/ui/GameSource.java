package app.ui;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Builds the game list from two fixed names followed by a shared collection.
 */
public abstract class GameSource
        implements GameProvider
{
    @Override
    public List<GameEntry> getGames()
    {
        List<GameEntry> games = new ArrayList<>();
        int index = 0;


        for (String name : e.f.c.b.f_2.t("solitaire", "klondike"))
        {
            // Keys count up from zero in list order, so the two fixed names get "keyword_0" and
            // "keyword_1".
            GameEntry gameEntry = new GameEntry(name, "keyword_" + index);

            games.add(gameEntry);
            index++;
        }

        // Shared entries are appended after the fixed ones and get no generated key.
        games.addAll((Collection) e.f.c.b.n_2.e_3);

        return games;
    }
}
