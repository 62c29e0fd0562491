package app.di;

import app.ads.AdConfig;
import app.ads.AdMode;
import app.analytics.TrackerConfig;
import app.assets.AssetList;
import app.di2.GdxRunner;
import app.purchase.OfferId;

import java.util.Collections;

/**
 * The launcher's constants; nothing reads a copied asset from private storage, so the list is empty.
 */
public class LauncherModule extends GdxRunner {

    public AssetList assetList() {
        // Collections.emptyList() is immutable, so nothing can be added to the list passed in
        // here.
        return new AssetList(Collections.emptyList());
    }

    // AdMob's published sample units
    public AdConfig adConfig() {
        return new AdConfig("ca-app-pub-3940256099942544/6300978111", "ca-app-pub-3940256099942544/1033173712", AdMode.BANNER_MEDIUM_FULLSCREEN);
    }

    public OfferId offerId() {
        // The product id for removing ads has to match the in-app product registered with the
        // store, or no purchase will match.
        return new OfferId("remove_ads");
    }

    public TrackerConfig trackerConfig() {
        return new TrackerConfig("solitaire-android");
    }
}
