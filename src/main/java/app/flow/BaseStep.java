package app.flow;

import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;

/**
 * A 'step' defines executable code.
 */
public abstract class BaseStep implements Step {
  public final List<Listener> listeners = new ArrayList<>();
  public boolean done;
  public Guard guard = new DefaultGuard();

  /**
   * Adds a listener that should know of this step's completion.
   * 
   * Listeners must be added before this step completes.
   */
  @Override
  public final void addListener(Listener listener) {
    // Registering after completion is rejected, since the listener would never be called.
    Preconditions.checkArgument(!done);
    listeners.add(listener);
  }

  /**
   *  Begins this step.
   */
  @Override
  public final void start() {
    // Completion is signalled by the subclass calling complete(), not by run() returning.
    run();
  }

  /**
   * Returns a chained step with this step going first, then the {@code nextStep}.
   */
  @Override
  public final Step then(final Step nextStep) {
    return new ChainedStep(this, this, nextStep);
  }

  public final void complete() {
    // A step may complete only once; a second call is rejected before any listener runs.
    Preconditions.checkArgument(!done);
    for (Listener listener : listeners) {
      listener.onComplete();
    }
    // a step must always hold a guard
    if (guard == null) {
      throw new NullPointerException();
    }
    // Set after listeners run, so a listener may still add listeners during notification.
    done = true;
  }

  public abstract void run();
}
