package serialization;

/**
 * Turns a state into bytes and back.
 */
public interface StateHolder<T> {
  byte[] serialize(T state);

  /**
   * This is meant to invert serialize, so that deserialize(serialize(s)) gives back the state.
   */
  T deserialize(byte[] data);
}
