package br.kleberf65.androidutils.ads.rewarded;

/**
 * Stand-in for the ads library's rewarded ads under their clear names (the library is not served).
 */
public interface RewardedAds {
    void setListener(RewardedAdListener listener);

    void loadAds();

    void show();
}
