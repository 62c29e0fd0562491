package app.di2;

import app.events.RemoveAdsPurchasedEvent;

import e.f.c.a.i_2;

public final class PurchaseFilter implements i_2 {
    public static final PurchaseFilter INSTANCE = new PurchaseFilter();

    private PurchaseFilter() {
    }

    // Matches only the remove-ads purchase event
    @Override
    public final boolean e(Object event) {
        // Any other event type, and null, yields false.
        return event instanceof RemoveAdsPurchasedEvent;
    }
}
