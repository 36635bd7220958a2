package androidx.appcompat;

import br.kleberf65.androidutils.ads.rewarded.RewardedAdListener;
import br.kleberf65.androidutils.ads.rewarded.e;

/**
 * The rewarded ads used when the configured ad network
 * has none. It loads and shows nothing.
 */
public final class NoRewardedAds implements e {

    @Override
    public void setListener(RewardedAdListener listener) {
    }

    @Override
    public void loadAds() {
    }

    @Override
    public void show() {
    }
}
