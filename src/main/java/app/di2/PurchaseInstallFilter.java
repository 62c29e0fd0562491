package app.di2;

import app.events.EmptyUiEventB;
import app.events.UiEvent;

import e.f.c.a.i_2;

public final class PurchaseInstallFilter implements i_2 {
    public static final PurchaseInstallFilter INSTANCE = new PurchaseInstallFilter();

    private PurchaseInstallFilter() {
    }

    // Matches the sticky start event, so the purchase manager is installed once the game is created
    @Override
    public final boolean e(Object event) {
        return (UiEvent) event instanceof EmptyUiEventB;
    }
}
