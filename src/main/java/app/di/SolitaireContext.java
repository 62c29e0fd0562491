/*
 * Stateless empty class; SolitaireState and its provider take an instance as a constructor
 * argument.
 */
package app.di;

public class SolitaireContext {
    public SolitaireContext() {
    }
}
