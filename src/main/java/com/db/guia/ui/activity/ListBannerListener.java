package com.db.guia.ui.activity;

import android.view.View;

import br.kleberf65.androidutils.ads.banner.AdsBannerView;

/**
 * Makes the list screen's bannerView VISIBLE in onAdsLoaded and leaves it untouched in a(String).
 * activity.binding is cast to ListActivityBinding to reach the banner, so the activity must use
 * that binding type.
 */
public class ListBannerListener implements AdsBannerView.b {
    public final ListActivity activity;

    public ListBannerListener(ListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdsLoaded() {
        ((com.db.guia.databinding.ListActivityBinding) activity.binding).bannerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void a(String error) {
    }
}
