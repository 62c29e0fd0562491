package app.di2;

import app.events.EmptyUiEventB;
import app.events.UiEvent;

import com.google.common.base.Predicate;

public final class PurchaseInstallFilter implements Predicate {
    /**
     * The filter holds no state, so this one shared instance serves every caller.
     */
    public static final PurchaseInstallFilter INSTANCE = new PurchaseInstallFilter();

    private PurchaseInstallFilter() {
    }

    // Matches the sticky start event, so the purchase manager is installed once the game is created
    @Override
    public final boolean apply(Object event) {
        // An argument that is not a UiEvent throws at the cast. A null argument passes the cast
        // and yields false.
        return (UiEvent) event instanceof EmptyUiEventB;
    }
}
