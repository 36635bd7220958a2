/*
 * Reacts to the home banner ad's load events. On a successful load it makes the fragment's banner
 * view visible, and on an error it leaves the view unchanged.
 */
package com.db.guia.ui.fragment;

import android.view.View;

import br.kleberf65.androidutils.ads.banner.AdsBannerView;

import com.db.guia.databinding.FragmentHomePageBinding;

public class HomeAdsBannerListener implements AdsBannerView.b {

    public final HomeFragment fragment;

    public HomeAdsBannerListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAdsLoaded() {
        ((FragmentHomePageBinding) fragment.binding).bannerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void a(String error) {
    }
}
