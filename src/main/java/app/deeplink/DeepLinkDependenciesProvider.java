package app.deeplink;

import com.badlogic.gdx.pay.PurchaseManager;

import app.ads2.GameCallbacks;
import app.events.EventBus;
import app.events.GameEvent;
import app.events.UiEvent;
import app.model.SettingsHolder;
import app.purchase.OfferId;
import app.ui.RatingActions;
import app.ui.TimedRunnable;
import f.b.c_2;
import game.observable.Deferred;
import logging.LogConfig;

import java.util.concurrent.Executor;

/**
 * Bundles twelve resolved providers into DeepLinkDependencies for DeepLinkHandler.
 */
public final class DeepLinkDependenciesProvider implements c_2 {
  public final j.a.Provider<LogConfig> logFactoryProvider;
  public final j.a.Provider<Deferred<GameCallbacks>> logProvider;
  public final j.a.Provider<EventBus<UiEvent>> eventsProvider;
  public final j.a.Provider<EventBus<GameEvent>> stateEventsProvider;
  public final j.a.Provider<Executor> executorProvider;
  public final j.a.Provider<GameRepository> repositoryProvider;
  public final j.a.Provider<PurchaseManager> purchasesProvider;
  public final j.a.Provider<OfferId> purchaseStateProvider;
  public final j.a.Provider<TimedRunnable> shareHandlerProvider;
  public final j.a.Provider<UriOpener> uriOpenerProvider;
  public final j.a.Provider<SettingsHolder> gameSettingsProvider;
  public final j.a.Provider<RatingActions> reviewHandlerProvider;

  public DeepLinkDependenciesProvider(j.a.Provider<LogConfig> logFactoryProvider,
                                      j.a.Provider<Deferred<GameCallbacks>> logProvider,
                                      j.a.Provider<EventBus<UiEvent>> eventsProvider,
                                      j.a.Provider<EventBus<GameEvent>> stateEventsProvider,
                                      j.a.Provider<Executor> executorProvider,
                                      j.a.Provider<GameRepository> repositoryProvider,
                                      j.a.Provider<PurchaseManager> purchasesProvider,
                                      j.a.Provider<OfferId> purchaseStateProvider,
                                      j.a.Provider<TimedRunnable> shareHandlerProvider,
                                      j.a.Provider<UriOpener> uriOpenerProvider,
                                      j.a.Provider<SettingsHolder> gameSettingsProvider,
                                      j.a.Provider<RatingActions> reviewHandlerProvider) {

    this.logFactoryProvider = logFactoryProvider;
    this.logProvider = logProvider;
    this.eventsProvider = eventsProvider;
    this.stateEventsProvider = stateEventsProvider;
    this.executorProvider = executorProvider;
    this.repositoryProvider = repositoryProvider;
    this.purchasesProvider = purchasesProvider;
    this.purchaseStateProvider = purchaseStateProvider;
    this.shareHandlerProvider = shareHandlerProvider;
    this.uriOpenerProvider = uriOpenerProvider;
    this.gameSettingsProvider = gameSettingsProvider;
    this.reviewHandlerProvider = reviewHandlerProvider;

  }

  @Override
  public Object get() {
    // Providers are resolved in the same order as the constructor parameters.
    final LogConfig logFactoryTarget = logFactoryProvider.get();
    final Deferred<GameCallbacks> logTarget = logProvider.get();
    final EventBus<UiEvent> eventsTarget = eventsProvider.get();
    final EventBus<GameEvent> stateEventsTarget = stateEventsProvider.get();
    final Executor executorTarget = executorProvider.get();
    final GameRepository repositoryTarget = repositoryProvider.get();
    final PurchaseManager purchasesTarget = purchasesProvider.get();
    final OfferId purchaseStateTarget = purchaseStateProvider.get();
    final TimedRunnable shareHandlerTarget = shareHandlerProvider.get();
    final UriOpener uriOpenerTarget = uriOpenerProvider.get();
    final SettingsHolder gameSettingsTarget = gameSettingsProvider.get();
    final RatingActions reviewHandlerTarget = reviewHandlerProvider.get();
    // The argument order must match the DeepLinkDependencies constructor exactly; several types
    // repeat across fields only by generics, so a swap may still compile.
    return new DeepLinkHandler.DeepLinkDependencies(logFactoryTarget, logTarget, eventsTarget, stateEventsTarget, executorTarget, repositoryTarget, purchasesTarget, purchaseStateTarget, shareHandlerTarget, uriOpenerTarget, gameSettingsTarget, reviewHandlerTarget);
  }
}
