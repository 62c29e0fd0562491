package app.di;

import app.game.catalog.GameType;

/**
 * The game's own bindings: which game this app plays.
 */
public class ProviderModule {

    /**
     * This is fixed to SOLITAIRE, so every binding that reads the game type sees solitaire.
     */
    public GameType gameType() {
        return GameType.SOLITAIRE;
    }
}
