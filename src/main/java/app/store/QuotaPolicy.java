package app.store;

/**
 * Provides a means of enforcing quotas on stored data.
 */
public interface QuotaPolicy {
  /**
   * Reserves a number of bytes and returns whether the reservation was successful.
   *
   * @param key the key associated with the entry.
   * @param size the size to reserve.
   * @return true if reservation was successful, otherwise false.
   */
  boolean reserve(String key, int size);

  /**
   * Returns the current usage associated with an entry.
   *
   * @param key the key associated with the entry.
   * @return the usage.
   */
  int getUsage(String key);
}
