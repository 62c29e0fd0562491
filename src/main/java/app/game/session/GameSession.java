package app.game.session;

import com.google.common.base.Preconditions;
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
        Preconditions.checkNotNull(state);
        return state;
    }

    @Override
    public TwoPlayerBoardGameSettings getSettings() {
        // Also checks that a setup is present, through getState.
        return getState().settings;
    }

}
