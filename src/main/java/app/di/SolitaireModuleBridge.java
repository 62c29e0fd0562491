/*
 * Exposes the solitaire module as a GameSource; the constructor keeps nothing from the module, so
 * the instance holds only what GameSource's no-argument constructor sets up.
 */
package app.di;

import app.ui.GameSource;

public class SolitaireModuleBridge extends GameSource {

    public SolitaireModuleBridge(SolitaireModule solitaireModule) {
    }
}
