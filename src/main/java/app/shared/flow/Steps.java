/*
 * Builds chains of steps in list order and parallel groups of steps, and offers checkState, which
 * throws IllegalStateException when passed false.
 */
package app.shared.flow;

import java.util.List;

import app.flow.ParallelStep;
import app.flow.RunnableStep;
import app.flow.Step;

/**
 * Builders for step lists run one after another or all at once.
 */
public final class Steps {

    public static Step sequence(List<Step> steps) {
        // Starting from a no-op step means an empty list still returns a step, and each listed
        // step is folded on with then in list order.
        Step result = new RunnableStep(NoOpRunnable.INSTANCE, "Empty");
        for (Step step : steps) {
            result = result.then(step);
        }
        return result;
    }

    public static Step parallel(List<Step> steps) {
        return new ParallelStep(steps);
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
