/*
 * Runs the task synchronously, then completes this step within the same run call.
 */
package app.flow;

public class RunnableStep extends BaseStep {
  public final Runnable task;

  public RunnableStep(final Runnable task, String description) {
    super();
    this.task = task;
  }

  @Override
  public void run() {
    task.run();
    complete();
  }
}
