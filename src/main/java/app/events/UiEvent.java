/*
 * Marker for app events meant for the UI layer.
 */
package app.events;

public interface UiEvent extends AppEvent {

}
