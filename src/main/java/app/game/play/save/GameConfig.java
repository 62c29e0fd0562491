/*
 * Bundles two-player board game settings, a title and a MoveMessage into one value fixed at
 * construction; the constructor takes settings before title.
 */
package app.game.play.save;

import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;

import game.network.MoveMessage;

public class GameConfig {
    public final String title;
    public final TwoPlayerBoardGameSettings settings;
    public final MoveMessage details;

    public GameConfig(TwoPlayerBoardGameSettings settings, String title, MoveMessage details) {
        this.title = title;
        this.settings = settings;
        this.details = details;
    }
}
