/*
 * Declares a single callback, onClose, which takes no arguments and returns nothing.
 */
package app.di2;

public interface Dismissable {
    void onClose();
}
