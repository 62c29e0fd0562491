package app.shared.flow;

/**
 * A task that does nothing.
 */
public enum NoOpRunnable implements Runnable {
    /**
     * As an enum, this is one shared instance with nothing to allocate.
     */
    INSTANCE;

    @Override
    public void run() {
    }
}
