/*
 * Assembles a DeepLinkHandler.DeepLinkDependencies bundle for dependency injection. The
 * constructor only stores one provider per dependency, and nothing is resolved until get is
 * called. Each get call asks every provider for its value once and passes the twelve values by
 * position to the DeepLinkDependencies constructor. So each call yields a new bundle, whose
 * contents are shared or fresh depending on what the providers return.
 */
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
import dagger.internal.Factory;
import game.observable.Deferred;
import logging.LogConfig;

import java.util.concurrent.Executor;

public final class DeepLinkDependenciesProvider implements Factory {
  public final javax.inject.Provider<LogConfig> logFactoryProvider;
  /**
   * Named logProvider, but it supplies a Deferred<GameCallbacks>; DeepLinkDependencies keeps that
   * value in its log field, and DeepLinkHandler uses it to restore state and apply settings.
   */
  public final javax.inject.Provider<Deferred<GameCallbacks>> logProvider;
  public final javax.inject.Provider<EventBus<UiEvent>> eventsProvider;
  public final javax.inject.Provider<EventBus<GameEvent>> stateEventsProvider;
  public final javax.inject.Provider<Executor> executorProvider;
  public final javax.inject.Provider<GameRepository> repositoryProvider;
  public final javax.inject.Provider<PurchaseManager> purchasesProvider;
  public final javax.inject.Provider<OfferId> purchaseStateProvider;
  public final javax.inject.Provider<TimedRunnable> shareHandlerProvider;
  public final javax.inject.Provider<UriOpener> uriOpenerProvider;
  public final javax.inject.Provider<SettingsHolder> gameSettingsProvider;
  public final javax.inject.Provider<RatingActions> reviewHandlerProvider;

  /**
   * Only stores the providers without calling them, so building this factory creates no
   * dependency. get later resolves them in the same order as these parameters.
   */
  public DeepLinkDependenciesProvider(javax.inject.Provider<LogConfig> logFactoryProvider,
                                      javax.inject.Provider<Deferred<GameCallbacks>> logProvider,
                                      javax.inject.Provider<EventBus<UiEvent>> eventsProvider,
                                      javax.inject.Provider<EventBus<GameEvent>> stateEventsProvider,
                                      javax.inject.Provider<Executor> executorProvider,
                                      javax.inject.Provider<GameRepository> repositoryProvider,
                                      javax.inject.Provider<PurchaseManager> purchasesProvider,
                                      javax.inject.Provider<OfferId> purchaseStateProvider,
                                      javax.inject.Provider<TimedRunnable> shareHandlerProvider,
                                      javax.inject.Provider<UriOpener> uriOpenerProvider,
                                      javax.inject.Provider<SettingsHolder> gameSettingsProvider,
                                      javax.inject.Provider<RatingActions> reviewHandlerProvider) {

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
    // Each provider is called exactly once per get call, from logFactoryProvider down to
    // reviewHandlerProvider, before the bundle is built.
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
    // The argument order must match the DeepLinkDependencies constructor. events receives the UI
    // bus and stateEvents the game-event bus; DeepLinkHandler subscribes to the first to wait and
    // posts to the second.
    return new DeepLinkHandler.DeepLinkDependencies(logFactoryTarget, logTarget, eventsTarget, stateEventsTarget, executorTarget, repositoryTarget, purchasesTarget, purchaseStateTarget, shareHandlerTarget, uriOpenerTarget, gameSettingsTarget, reviewHandlerTarget);
  }
}
