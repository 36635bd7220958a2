/*
 * Shows the details screen's bottom banner by setting it VISIBLE in onAdsLoaded; a(String) leaves
 * its visibility unchanged, so the banner stays as the layout set it.
 */
package com.db.guia.ui.activity;

import android.view.View;

import br.kleberf65.androidutils.ads.banner.AdsBannerView;

public class DetailsBottomBannerListener implements AdsBannerView.b {
    public final DetailsActivity activity;

    public DetailsBottomBannerListener(DetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdsLoaded() {
        activity.binding.bannerBottom.setVisibility(View.VISIBLE);
    }

    @Override
    public void a(String error) {
    }
}
