package game.board;

import com.google.common.base.Predicate;
import app.events.TwoPlayerGameEndedEvent;
import app.events.GameEvent;

/**
 * Accepts only TwoPlayerGameEndedEvent: a finished game, so the screen mode follows the result.
 */
public final class TypeFilter implements Predicate {
    public static final TypeFilter INSTANCE = new TypeFilter();

    @Override
    public final boolean apply(Object o) {
        // Callers must pass only GameEvents; the cast throws ClassCastException for anything else.
        return ((GameEvent) o) instanceof TwoPlayerGameEndedEvent;
    }

    /**
     * Private, so INSTANCE is the only one.
     */
    private TypeFilter() {}
}
