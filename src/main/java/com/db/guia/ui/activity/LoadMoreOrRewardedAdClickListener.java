/*
 * One click handler shared by two screens, chosen by type. 0 shows an ad on a DetailsActivity,
 * with DetailsPageAdListener receiving its events. Any other value makes a NewRequestFragment show
 * its rewarded ad, but only for a user with an id.
 */
package com.db.guia.ui.activity;

import android.text.TextUtils;
import android.view.View;

import com.db.guia.R;
import com.db.guia.ui.fragment.NewRequestFragment;

public final class LoadMoreOrRewardedAdClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public LoadMoreOrRewardedAdClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // target is cast to match type, so a mismatched pair throws ClassCastException on
                // click.
                DetailsActivity detailsActivity = (DetailsActivity) this.target;
                detailsActivity.adsManager.showAd(new DetailsPageAdListener(detailsActivity));
                return;
            default:
                NewRequestFragment newRequestFragment = (NewRequestFragment) this.target;
                // TextUtils.isEmpty is true for null as well as empty ids, so both cases show the
                // login alert instead of the ad.
                if (TextUtils.isEmpty(newRequestFragment.userUtils.getUser().getId())) {
                    newRequestFragment.showCenterAlert(newRequestFragment.getString(R.string.message_login));
                    return;
                } else {
                    newRequestFragment.rewardedAds.show();
                    return;
                }
        }
    }
}
