package br.kleberf65.androidutils.ads.entities;

/**
 * Stand-in for the ads library's ids of one ad network (the library is not served).
 */
public class e {
    public final String bannerId;
    public final String interstitialId;
    public final String extraId;
    public final String openAdsId;

    public e(String bannerId, String interstitialId, String extraId, String openAdsId) {
        this.bannerId = bannerId;
        this.interstitialId = interstitialId;
        this.extraId = extraId;
        this.openAdsId = openAdsId;
    }
}
