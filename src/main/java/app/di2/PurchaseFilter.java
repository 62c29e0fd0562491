/*
 * Stateless Guava Predicate shared through INSTANCE, used as the event filter in
 * MainController.purchaseThen.
 */
package app.di2;

import app.events.RemoveAdsPurchasedEvent;

import com.google.common.base.Predicate;

public final class PurchaseFilter implements Predicate {
    public static final PurchaseFilter INSTANCE = new PurchaseFilter();

    /**
     * A private constructor keeps INSTANCE the only object.
     */
    private PurchaseFilter() {
    }

    // Matches only the remove-ads purchase event
    @Override
    public final boolean apply(Object event) {
        return event instanceof RemoveAdsPurchasedEvent;
    }
}
