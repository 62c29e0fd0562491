/*
 * UI event marker with no fields or behaviour of its own.
 */
package app.events;

public class EmptyUiEventE implements UiEvent {

}
