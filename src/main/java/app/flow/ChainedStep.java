/*
 * Runs two steps in sequence: the second step's listener is attached and the second step started
 * only inside the first step's completion listener, and this step completes when the second one
 * does.
 */
package app.flow;

public class ChainedStep extends BaseStep {
  public final Step first;
  public final Step second;

  public ChainedStep(final BaseStep outer, final Step first, final Step second) {
    super();
    this.first = first;
    this.second = second;
  }

  @Override
  public void run() {
    first.addListener(() -> {
          second.addListener(ChainedStep.this::complete);
          second.start();
        }
    );
    first.start();
  }
}
