package br.kleberf65.androidutils.ads.entities;

/**
 * Stand-in for the ads library's ids of one ad network (the library is not served).
 */
public class a {
    public final String bannerId;
    public final String interstitialId;
    public final int number;

    public a(String bannerId, String interstitialId, int number) {
        this.bannerId = bannerId;
        this.interstitialId = interstitialId;
        this.number = number;
    }
}
