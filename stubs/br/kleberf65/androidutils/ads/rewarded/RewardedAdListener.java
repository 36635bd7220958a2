package br.kleberf65.androidutils.ads.rewarded;

/**
 * Stand-in for the ads library's rewarded-ad callback (the library is not served).
 */
public interface RewardedAdListener {
    void onRewarded();

    void onAdNotReady();
}
