/*
 * Wraps the StringBuilder constructor so text building starts from a given string.
 */
package e.util.text.helper;

/**
 * Text building.
 */
public final class Text {
    public static StringBuilder builder(String start) {
        return new StringBuilder(start);
    }
}
