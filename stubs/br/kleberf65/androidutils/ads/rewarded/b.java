package br.kleberf65.androidutils.ads.rewarded;

import android.app.Activity;

/**
 * Stand-in for one of the ads library's rewarded-ad networks (the library is not served). It shows
 * no ad: showing one reports the reward at once.
 */
public class b implements e {
    public static b g;

    public final Activity activity;
    public final br.kleberf65.androidutils.ads.entities.b config;
    public RewardedAdListener listener;

    public b(Activity activity, br.kleberf65.androidutils.ads.entities.b config) {
        this.activity = activity;
        this.config = config;
    }

    @Override
    public void setListener(RewardedAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void loadAds() {
    }

    @Override
    public void show() {
        if (listener != null) {
            listener.onRewarded();
        }
    }
}
