package app.store;

/**
 * Represents a store of bytes.
 */
public interface ByteStore {
  /**
   * Stores the given data under the given key.
   *
   * @param key the key used to store/retrieve the data.
   * @param data the data to write.
   * @return whether storing was successful.
   */
  boolean store(String key, byte[] data);

  /**
   * Retrieves the data associated with the supplied key.
   *
   * @param key the key.
   * @return the associated data.
   */
  byte[] load(String key);
}
