/*
 * Immutable ad settings: banner and interstitial unit ids plus an AdMode. The constructor always
 * sets enabled to true.
 */
package app.ads;

public final class AdConfig
{
    public final String bannerUnitId;
    public final String interstitialUnitId;
    public final boolean enabled;
    public final AdMode mode;

    public AdConfig(String bannerUnitId, String interstitialUnitId, AdMode adMode)
    {
        this.bannerUnitId = bannerUnitId;
        this.interstitialUnitId = interstitialUnitId;
        this.enabled = true;
        this.mode = adMode;
    }
}
