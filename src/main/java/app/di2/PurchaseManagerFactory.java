/*
 * Dagger factory that supplies the PurchaseManager already held by AppModule2 and arranges for it
 * to be installed later. get() subscribes a listener to the UiEvent bus that, when an event passes
 * PurchaseInstallFilter, calls AppModule2.installPurchase with the observer and config fetched
 * here. The manager is returned at once, before any install call from this code has run.
 */
package app.di2;

import app.events.EventBus;
import app.events.UiEvent;
import app.purchase.PurchaseConfig;
import app.util.Checks;

import com.badlogic.gdx.pay.PurchaseManager;
import com.badlogic.gdx.pay.PurchaseObserver;

import e.f.b.c.d.n.v.f_2;
import com.google.common.base.Predicate;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchaseManagerFactory implements Factory {
    public final AppModule2 module;

    public final Provider<PurchaseConfig> gdxPurchaseProvider;

    public final Provider<PurchaseObserver> observerProvider;

    public final Provider<EventBus<UiEvent>> restoreProvider;

    public PurchaseManagerFactory(AppModule2 module, Provider<PurchaseConfig> gdxPurchaseProvider,
                                  Provider<PurchaseObserver> observerProvider, Provider<EventBus<UiEvent>> restoreProvider) {
        this.module = module;
        this.gdxPurchaseProvider = gdxPurchaseProvider;
        this.observerProvider = observerProvider;
        this.restoreProvider = restoreProvider;
    }

    @Override
    public Object get() {
        AppModule2 module = this.module;
        PurchaseConfig config = gdxPurchaseProvider.get();
        PurchaseObserver observer = observerProvider.get();
        EventBus<UiEvent> restoreBus = restoreProvider.get();
        if (module == null) {
            throw null;
        }
        Predicate filter = PurchaseInstallFilter.INSTANCE;
        // The purchase manager is installed once a matching event is posted
        Runnable install = () -> module.installPurchase(observer, config);
        // Each get() call adds one more listener, so calling get() twice means one matching event
        // triggers installPurchase twice.
        restoreBus.subscribe(event -> f_2.runIf(filter, install, event));
        // Returns the same instance given to the AppModule2 constructor, not a new manager.
        PurchaseManager purchaseManager = module.purchaseManager;
        Checks.checkNotNull(purchaseManager, "Cannot return null from a non-@Nullable @Provides method");
        return purchaseManager;
    }
}
