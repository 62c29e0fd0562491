package game.board;

/**
 * A Runnable that does nothing.
 */
public final class NoOp implements Runnable {
    /**
     * It holds no state, so this one shared instance serves everywhere.
     */
    public static final NoOp instance = new NoOp();

    @Override
    public void run() {
    }
}
