package game.board;

import e.f.c.a.i_2;
import app.events.TwoPlayerGameEndedEvent;
import app.events.GameEvent;

/**
 * Accepts only TwoPlayerGameEndedEvent: a finished game, so the screen mode follows the result.
 */
public final class TypeFilter implements i_2 {
    public static final TypeFilter INSTANCE = new TypeFilter();

    @Override
    public final boolean e(Object o) {
        return ((GameEvent) o) instanceof TwoPlayerGameEndedEvent;
    }

    private TypeFilter() {}
}
