/*
 * Stateless empty class. EmptyLabels accepts one in its constructor but keeps nothing from it.
 */
package app.di;

public class LabelsContext {
    public LabelsContext() {
    }
}
