/*
 * Base for setup screens; each subclass must accept two-player board game settings through
 * applySettings.
 */
package app.menu;

import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;

public abstract class GameSetupScreen extends BaseScreen {

    public abstract void applySettings(TwoPlayerBoardGameSettings settings);

}
