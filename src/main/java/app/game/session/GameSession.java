package app.game.session;

import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;

import app.model.SettingsHolder;

/**
 * The current game session. Holds the setup of the current game.
 *
 */
public class GameSession implements SettingsHolder {

    /**
     * Null until a setup is assigned; getState checks it before returning.
     */
    public GameSetup state;

    // Constructors

    public GameSession() {
        super();
    }

    // Methods

    public GameSetup getState() {
        // Checks that a setup has been assigned before it is used.
        e.f.b.c.d.n.v.f_2.G(state);
        return state;
    }

    @Override
    public TwoPlayerBoardGameSettings getSettings() {
        // Also checks that a setup is present, through getState.
        return getState().settings;
    }

}
