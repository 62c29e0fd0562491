/*
 * Dagger factory that asks its provider for an OfferId on each get call and wraps it in a new
 * PurchaseConfig.
 */
package app.purchase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchaseConfigProvider implements Factory {

	public final Provider<OfferId> offerIdProvider;

	public PurchaseConfigProvider(Provider<OfferId> offerIdProvider) {
		this.offerIdProvider = offerIdProvider;
	}

	@Override
	public Object get() {
		OfferId offerId = offerIdProvider.get();
		return new PurchaseConfig(offerId);
	}
}
