package app.flow;

import com.google.common.base.MoreObjects;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A step that starts all of its children at once and completes when every child has completed.
 * 
 * @see BaseStep
 */
public class ParallelStep extends BaseStep {
  public final List<Step> children;

  public ParallelStep(List<Step> steps) {
    this.children = steps;
  }

  /**
   * Runs this step, which runs its children.
   */
  @Override
  public void run() {
    // With no children nothing would ever count up, so complete at once.
    if (children.isEmpty()) {
      complete();
      return;
    } 

    final int size = children.size();
    // Counts finished children; completes only when all size children have reported.
    final AtomicInteger complete = new AtomicInteger(0);

    // All listeners are attached before any child starts so early synchronous completions are
    // counted.
    for (Step child : children) {
      child.addListener(() -> {
            if (complete.incrementAndGet() == size) {
              complete();
            }
          });
    }

    for (Step child : children) {
      child.start();
    }
  }

  @Override
  public String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
    helper.add("children", children);
    return helper.toString();
  }
}
