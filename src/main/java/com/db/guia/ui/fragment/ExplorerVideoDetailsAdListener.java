/*
 * Interstitial ad callback that opens DetailsActivity for one video when the ad is closed. Errors
 * and results are ignored.
 */
package com.db.guia.ui.fragment;

import android.os.Bundle;

import com.db.guia.data.model.Video;
import com.db.guia.ui.activity.DetailsActivity;

import br.kleberf65.androidutils.ads.intertitial.InterstitialAdListener;

public class ExplorerVideoDetailsAdListener implements InterstitialAdListener {

    public final ExplorerFragment fragment;
    public final Video video;

    public ExplorerVideoDetailsAdListener(ExplorerFragment fragment, Video video) {
        this.fragment = fragment;
        this.video = video;
    }

    /**
     * Empty, so an ad error does not open the details screen; only onAdClosed does.
     */
    @Override
    public void onAdError(String errorMessage) {

    }

    @Override
    public void onAdClosed() {
        Bundle extras = new Bundle();
        // The video is stored as a Parcelable under a helper-produced key, and DetailsActivity has
        // to read it back with that same key.
        extras.putParcelable(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), video);
        fragment.startActivityWithExtras(extras, DetailsActivity.class);
    }

    /**
     * The result flag is ignored; closing the ad is the only trigger that navigates.
     */
    @Override
    public void onAdResult(boolean success) {

    }
}
