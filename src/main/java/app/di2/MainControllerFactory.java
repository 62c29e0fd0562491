/*
 * Dagger factory that builds a new MainController on every get() call by pulling one value from
 * each of its eleven providers and passing them in constructor order. Nothing is cached here, so
 * each controller receives whatever instances the providers return at that moment, which may be
 * shared or fresh depending on how they are bound.
 */
package app.di2;

import com.badlogic.gdx.pay.PurchaseManager;

import app.ads.AdsRemover;
import app.ads2.GameCallbacks;
import game.observable.Deferred;
import app.events.EventBus;
import app.events.GameEvent;
import app.i18n.Localizer;
import game.platform.Platform;
import app.purchase.OfferId;
import app.ui.DeviceProfile;
import app.ui.TimedRunnable;

import dagger.internal.Factory;

import javax.inject.Provider;

import java.util.concurrent.Executor;

public final class MainControllerFactory implements Factory {
    /**
     * Field names do not follow the provided types; this one supplies the Localizer that becomes
     * the controller's first argument.
     */
    public final Provider<Localizer> adProviderProvider;

    /**
     * Supplies the Platform, passed as the controller's second argument.
     */
    public final Provider<Platform> handlerProvider;

    /**
     * Its value fills the constructor's Executor parameter.
     */
    public final Provider<Executor> executorProvider;

    /**
     * Supplies the Executable that MainController uses for watch-ad actions.
     */
    public final Provider<Executable> callbackProvider;

    public final Provider<DeviceProfile> settingsProvider;

    public final Provider<TimedRunnable> shareSinkProvider;

    public final Provider<AdsRemover> premiumProvider;

    public final Provider<PurchaseManager> purchaseManagerProvider;

    public final Provider<OfferId> configProvider;

    public final Provider<EventBus<GameEvent>> eventBusProvider;

    public final Provider<Deferred<GameCallbacks>> analyticsBusProvider;

    public MainControllerFactory(Provider<Localizer> adProviderProvider, Provider<Platform> handlerProvider,
                                 Provider<Executor> executorProvider, Provider<Executable> callbackProvider,
                                 Provider<DeviceProfile> settingsProvider, Provider<TimedRunnable> shareSinkProvider,
                                 Provider<AdsRemover> premiumProvider, Provider<PurchaseManager> purchaseManagerProvider,
                                 Provider<OfferId> configProvider, Provider<EventBus<GameEvent>> eventBusProvider,
                                 Provider<Deferred<GameCallbacks>> analyticsBusProvider) {
        this.adProviderProvider = adProviderProvider;
        this.handlerProvider = handlerProvider;
        this.executorProvider = executorProvider;
        this.callbackProvider = callbackProvider;
        this.settingsProvider = settingsProvider;
        this.shareSinkProvider = shareSinkProvider;
        this.premiumProvider = premiumProvider;
        this.purchaseManagerProvider = purchaseManagerProvider;
        this.configProvider = configProvider;
        this.eventBusProvider = eventBusProvider;
        this.analyticsBusProvider = analyticsBusProvider;
    }

    @Override
    public Object get() {
        // Each provider's get() runs once per call, left to right in the constructor's parameter
        // order.
        return new MainController(adProviderProvider.get(), handlerProvider.get(), executorProvider.get(),
                callbackProvider.get(), settingsProvider.get(), shareSinkProvider.get(), premiumProvider.get(),
                purchaseManagerProvider.get(), configProvider.get(), eventBusProvider.get(), analyticsBusProvider.get());
    }
}
