/*
 * Pairs raw saved-game bytes with a MoveMessage; both fields are set once and the array is stored
 * as given.
 */
package app.game.play.save;

import game.network.MoveMessage;

public class SavedGameData {
    public final byte[] bytes;
    public final MoveMessage info;

    public SavedGameData(byte[] bytes, MoveMessage info) {
        this.bytes = bytes;
        this.info = info;
    }
}
