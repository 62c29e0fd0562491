/*
 * Supplies the two-player board game settings currently in effect.
 */
package app.model;

import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;

public interface SettingsHolder {
    TwoPlayerBoardGameSettings getSettings();
}
