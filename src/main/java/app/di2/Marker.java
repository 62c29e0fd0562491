/*
 * Declares no methods, so implementing it adds no behavior to a class.
 */
package app.di2;

public interface Marker {
}
