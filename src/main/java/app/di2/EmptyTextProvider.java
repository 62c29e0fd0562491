/*
 * Named implementation whose getPendingLink always returns an empty string.
 */
package app.di2;

public class EmptyTextProvider implements Named {
    @Override
    public String getPendingLink() {
        return "";
    }
}
