/*
 * Final UI event marker with no fields or behaviour of its own.
 */
package app.events;

public final class EmptyUiEventF implements UiEvent {

}
