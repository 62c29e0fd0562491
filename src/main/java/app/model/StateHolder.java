/*
 * Supplies the current game state as a network GameUpdate.
 */
package app.model;

import game.network.GameUpdate;

public interface StateHolder {
    GameUpdate getState();
}
