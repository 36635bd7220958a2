/*
 * Does for the top bannerView what the bottom banner listener does: onAdsLoaded makes it VISIBLE,
 * and a(String) leaves its visibility unchanged.
 */
package com.db.guia.ui.activity;

import android.view.View;

import br.kleberf65.androidutils.ads.banner.AdsBannerView;

public class DetailsTopBannerListener implements AdsBannerView.b {
    public final DetailsActivity activity;

    public DetailsTopBannerListener(DetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdsLoaded() {
        activity.binding.bannerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void a(String error) {
    }
}
