/*
 * Read-only view of a player's side, name, icon and computer flag.
 */
package app.model;

import com.rensalix.serializable.side.GameSide;

public interface PlayerInfo {
    GameSide getSide();

    String getName();

    boolean isComputer();

    String getIcon();
}
