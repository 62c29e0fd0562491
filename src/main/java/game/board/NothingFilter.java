package game.board;

import e.f.c.a.i_2;
import app.events.InvalidMoveEvent;
import app.events.GameEvent;

/**
 * Accepts only InvalidMoveEvent: a move that was refused, so the device vibrates.
 */
public final class NothingFilter implements i_2 {
    public static final NothingFilter INSTANCE = new NothingFilter();

    @Override
    public final boolean e(Object o) {
        return ((GameEvent) o) instanceof InvalidMoveEvent;
    }

    private NothingFilter() {}
}
