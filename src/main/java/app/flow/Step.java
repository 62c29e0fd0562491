/*
 * Contract for a step: listeners for completion, starting, and chaining another step.
 */
package app.flow;

public interface Step {
  void addListener(Listener listener);
  void start();
  Step then(final Step nextStep);
}
