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

import f.b.c_2;

import j.a.a;

import java.util.concurrent.Executor;

public final class MainControllerFactory implements c_2 {
    public final a<Localizer> adProviderProvider;

    public final a<Platform> handlerProvider;

    public final a<Executor> executorProvider;

    public final a<Executable> callbackProvider;

    public final a<DeviceProfile> settingsProvider;

    public final a<TimedRunnable> shareSinkProvider;

    public final a<AdsRemover> premiumProvider;

    public final a<PurchaseManager> purchaseManagerProvider;

    public final a<OfferId> configProvider;

    public final a<EventBus<GameEvent>> eventBusProvider;

    public final a<Deferred<GameCallbacks>> analyticsBusProvider;

    public MainControllerFactory(a<Localizer> adProviderProvider, a<Platform> handlerProvider,
                                 a<Executor> executorProvider, a<Executable> callbackProvider,
                                 a<DeviceProfile> settingsProvider, a<TimedRunnable> shareSinkProvider,
                                 a<AdsRemover> premiumProvider, a<PurchaseManager> purchaseManagerProvider,
                                 a<OfferId> configProvider, a<EventBus<GameEvent>> eventBusProvider,
                                 a<Deferred<GameCallbacks>> analyticsBusProvider) {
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
        // Arguments follow MainController's parameter order, so the names here do not match the
        // fields they fill. Every provider is queried on each call.
        return new MainController(adProviderProvider.get(), handlerProvider.get(), executorProvider.get(),
                callbackProvider.get(), settingsProvider.get(), shareSinkProvider.get(), premiumProvider.get(),
                purchaseManagerProvider.get(), configProvider.get(), eventBusProvider.get(), analyticsBusProvider.get());
    }
}
