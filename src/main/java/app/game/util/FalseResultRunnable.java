/*
 * Runnable that, each time it runs, passes Boolean.FALSE to the consumer supplied at construction;
 * a null consumer fails only when run.
 */
package app.game.util;

import util.function.Consumer;

public final class FalseResultRunnable implements Runnable {

    public final Consumer callback;

    public FalseResultRunnable(Consumer callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
    	callback.accept(Boolean.FALSE);
    }
}
