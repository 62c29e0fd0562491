/*
 * Supplies the current game's state serialized as a byte array.
 */
package app.model;

public interface SaveDataHolder {
    byte[] getSaveData();
}
