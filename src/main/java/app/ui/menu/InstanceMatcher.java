/*
 * Singleton Guava predicate that is true only for EmptyUiEventF instances. A null argument yields
 * false, and a non-UiEvent object fails the cast with ClassCastException.
 */
package app.ui.menu;

import app.events.EmptyUiEventF;
import app.events.UiEvent;

import com.google.common.base.Predicate;

public final class InstanceMatcher implements Predicate
{
    public static final InstanceMatcher INSTANCE = new InstanceMatcher();

    private InstanceMatcher()
    {
    }

    @Override
    public final boolean apply(Object obj)
    {
        return ((UiEvent) obj) instanceof EmptyUiEventF;
    }
}
