package app.store;

/**
 * Represents a set of entries, tracking whether they exist and whether they have expired.
 */
public interface EntryIndex {
  /**
   * Returns whether an entry exists.
   *
   * @param key the key associated with the entry.
   * @return whether the entry exists.
   */
  boolean contains(String key);

  /**
   * Returns whether the entry has expired.
   *
   * @param key the key associated with the entry.
   * @return whether the entry has expired.
   */
  boolean isExpired(String key);

  /**
   * Removes an entry from the index.
   *
   * @param key the key associated with the entry.
   * @return whether removal was successful.
   */
  boolean remove(String key);

}
