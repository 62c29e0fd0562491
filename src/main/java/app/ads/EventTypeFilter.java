/*
 * Singleton predicate that accepts only ScreenResizedEvent, used by AdController to trigger the
 * banner resize.
 */
package app.ads;

import app.events.GameEvent;

import app.events.ScreenResizedEvent;

import com.google.common.base.Predicate;

public final class EventTypeFilter
        implements Predicate
{
    public static final EventTypeFilter INSTANCE = new EventTypeFilter();

    @Override
    public final boolean apply(Object obj) {
        // The cast throws ClassCastException for a non-GameEvent; null gives false.
        return ((GameEvent) obj) instanceof ScreenResizedEvent;
    }

    private EventTypeFilter() {}
}
