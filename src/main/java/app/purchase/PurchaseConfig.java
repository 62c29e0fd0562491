/*
 * Builds a gdx-pay PurchaseManagerConfig that gets one entitlement offer with the given
 * identifier, or no offer from this constructor when the identifier is null.
 */
package app.purchase;

import com.badlogic.gdx.pay.Offer;
import com.badlogic.gdx.pay.OfferType;
import com.badlogic.gdx.pay.PurchaseManagerConfig;

public class PurchaseConfig {

	public final PurchaseManagerConfig config = new PurchaseManagerConfig();

	public PurchaseConfig(OfferId offerId) {

		if (offerId.hasIdentifier()) {
			Offer offer = new Offer()
					.setType(OfferType.ENTITLEMENT)
					.setIdentifier(offerId.identifier);
			config.addOffer(offer);
		}
	}
}
