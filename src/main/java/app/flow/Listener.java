package app.flow;

/**
 * Listener for Step events
 */
public interface Listener {
  /**
   * Called once the observed step has finished its work.
   */
  void onComplete();
}
