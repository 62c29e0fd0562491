/*
 * UI event whose constructor takes an x and a y scale factor.
 */
package app.events;

public final class ScaledUiEvent implements UiEvent {
    public ScaledUiEvent(float scaleX, float scaleY) {
    }
}
