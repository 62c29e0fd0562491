/*
 * Holds a list of strings in a final field, storing the given list itself without copying.
 */
package app.game.names;

import java.util.List;

public final class NameList {
    public final List<String> values;

    public NameList(List<String> values) {
        this.values = values;
    }
}
