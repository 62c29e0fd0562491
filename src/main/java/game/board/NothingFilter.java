package game.board;

import com.google.common.base.Predicate;
import app.events.InvalidMoveEvent;
import app.events.GameEvent;

/**
 * Accepts only InvalidMoveEvent: a move that was refused, so the device vibrates.
 */
public final class NothingFilter implements Predicate {
    public static final NothingFilter INSTANCE = new NothingFilter();

    @Override
    public final boolean apply(Object o) {
        // Callers must pass only GameEvents; the cast throws ClassCastException for anything else.
        return ((GameEvent) o) instanceof InvalidMoveEvent;
    }

    /**
     * Private, so INSTANCE is the only one.
     */
    private NothingFilter() {}
}
