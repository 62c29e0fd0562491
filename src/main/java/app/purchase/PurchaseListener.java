/*
 * Receives gdx-pay purchase-manager callbacks, logs them, and turns completed purchases or
 * restores of the remove-ads offer into ad removal. Purchase and restore callbacks funnel into
 * handleRemoveAdsTransaction, which hands the work to the executor; dispatchAdFreeState then
 * subscribes to the UI bus and runs the removal when an event passes AdFreePredicate. Install,
 * purchase and restore errors are only logged.
 */
package app.purchase;

import com.badlogic.gdx.pay.PurchaseObserver;
import com.badlogic.gdx.pay.Transaction;

import app.ads.AdsRemover;
import app.common.ActorUtils;
import app.events.GameEvent;
import app.events.InAppPurchaseCancelledEvent;
import app.events.InAppPurchasePurchasedEvent;
import app.events.RemoveAdsRestoredEvent;
import app.events.UiEvent;
import app.events.EventBus;
import app.logging.AppLogger;
import logging.LogConfig;

import java.util.concurrent.Executor;

public class PurchaseListener implements PurchaseObserver {

	public final Executor executor;
	public final AppLogger logger;
	public final OfferId removeAdsId;
	public final AdsRemover store;
	public final EventBus<UiEvent> stateSink;
	public final EventBus<GameEvent> eventSink;

	public PurchaseListener(
			LogConfig loggerFactory,
			OfferId removeAdsId,
			AdsRemover store,
			Executor executor,
			EventBus<UiEvent> stateSink,
			EventBus<GameEvent> eventSink
	) {
		this.executor = executor;
		logger = loggerFactory.getLogger(PurchaseListener.class);
		this.removeAdsId = removeAdsId;
		this.store = store;
		this.stateSink = stateSink;
		this.eventSink = eventSink;
	}

	public final void handleRemoveAdsTransaction(Transaction transaction, boolean restored) {

		// String equals returns false for a null argument, so when the offer identifier is null no
		// transaction matches and ads are never removed here.
		if (transaction.getIdentifier().equals(removeAdsId.identifier)) {
			logger.warn("Remove ads purchased restored: %s", restored);
			executor.execute(() -> {
				dispatchAdFreeState(restored);
			});
		}
	}

	/**
	 * restored decides whether RemoveAdsRestoredEvent is posted before store.removeAds(); a fresh
	 * purchase only removes ads.
	 */
	public void dispatchAdFreeState(boolean restored) {

		Runnable removeAds = () -> {
			if (restored) {
				eventSink.post(new RemoveAdsRestoredEvent());
			}
			store.removeAds();
		};
		// runs removeAds once the UI reaches a state accepted by AdFreePredicate
		stateSink.subscribe(uiEvent -> ActorUtils.runIfMatches(AdFreePredicate.INSTANCE, removeAds, uiEvent));
	}

	@Override
	public void handleInstall() {
		logger.debug("Purchase Manager installed");
	}

	@Override
	public void handleInstallError(Throwable e) {
		logger.warn("Purchase Manager install error %s", e.getMessage());
	}

	@Override
	public void handlePurchase(final Transaction transaction) {
		logger.debug("Handling purchase %s", transaction);
		// InAppPurchasePurchasedEvent is posted for any purchased transaction, while ad removal
		// still requires the identifier to match.
		if (transaction.isPurchased()) {
			executor.execute(() -> {
				eventSink.post(new InAppPurchasePurchasedEvent());
			});
			handleRemoveAdsTransaction(transaction, false);
		}
	}

	@Override
	public void handlePurchaseCanceled() {
		logger.warn("Purchase cancelled!");
		executor.execute(() -> {
			eventSink.post(new InAppPurchaseCancelledEvent());
		});
	}

	@Override
	public void handlePurchaseError(Throwable e) {
		logger.warn("Purchase error %s", e.getMessage());
	}

	@Override
	public void handleRestore(Transaction[] transactions) {
		logger.debug("Purchased restored");
		// Each purchased transaction is passed with restored set to true; an empty array does
		// nothing beyond the debug log.
		for (Transaction transaction : transactions) {
			if (transaction.isPurchased()) {
				handleRemoveAdsTransaction(transaction, true);
			}
		}
	}

	@Override
	public void handleRestoreError(Throwable e) {
		logger.warn("Purchase restore error %s", e.getMessage());
	}
}
