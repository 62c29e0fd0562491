package app.game.catalog;

import java.util.Arrays;
import e.f.b.c.d.n.v.f_2;

public class NameKey {
    public final GameType game;
    public final AppLocale rules;

    public NameKey(GameType game, AppLocale rules) {
        this.game = game;
        this.rules = rules;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null || other.getClass() != NameKey.class) {
            return false;
        }
        final NameKey that = (NameKey) other;
        return f_2.W(this.game, that.game) && f_2.W(this.rules, that.rules);
    }

    @Override
    public int hashCode() {
        // Hashes both fields in order so equal pairs hash alike, matching equals.
        return Arrays.hashCode(new Object[]{game, rules});
    }
}
