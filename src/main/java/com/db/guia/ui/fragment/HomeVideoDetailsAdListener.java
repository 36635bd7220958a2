/*
 * After an interstitial closes, opens DetailsActivity for a Video chosen in HomeFragment. The
 * whole video goes along as a Parcelable extra, and the error and result callbacks do nothing.
 */
package com.db.guia.ui.fragment;

import android.os.Bundle;

import com.db.guia.data.model.Video;
import com.db.guia.ui.activity.DetailsActivity;

import br.kleberf65.androidutils.ads.intertitial.InterstitialAdListener;

public class HomeVideoDetailsAdListener implements InterstitialAdListener {

    public final HomeFragment fragment;
    public final Video video;

    public HomeVideoDetailsAdListener(HomeFragment fragment, Video video) {
        this.fragment = fragment;
        this.video = video;
    }

    @Override
    public void onAdError(String errorMessage) {

    }

    @Override
    public void onAdResult(boolean success) {}

    @Override
    public void onAdClosed() {
        Bundle extras = new Bundle();
        // putParcelable needs Video to be Parcelable; the object is passed whole rather than by
        // id.
        extras.putParcelable(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), video);
        fragment.startActivityWithExtras(extras, DetailsActivity.class);
    }
}
