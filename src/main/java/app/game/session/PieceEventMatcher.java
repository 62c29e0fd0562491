package app.game.session;

import app.events.GameEvent;
import app.events.RefreshViewEvent;

/**
 * The matcher for checking whether the event is a refresh view event.
 *
 */
public final class PieceEventMatcher implements com.google.common.base.Predicate {

    /**
     * Shared instance; the constructor is private, so this is the only one.
     */
    public static final PieceEventMatcher INSTANCE = new PieceEventMatcher();

    @Override
    public final boolean apply(Object input) {
        // Throws ClassCastException if the input is not a GameEvent, so only feed it events from
        // the game bus.
        GameEvent event = (GameEvent) input;
        // Matches only refresh view events; every other event is rejected.
        return event instanceof RefreshViewEvent;
    }

    private PieceEventMatcher() {
    }

}
