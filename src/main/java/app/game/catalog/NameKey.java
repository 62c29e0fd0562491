/*
 * Combines a game type and a locale into a value key, with equals and hashCode both based on the
 * two fields.
 */
package app.game.catalog;

import com.google.common.base.Objects;
import java.util.Arrays;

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
        return Objects.equal(this.game, that.game) && Objects.equal(this.rules, that.rules);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{game, rules});
    }
}
