/*
 * When an interstitial ad closes, opens ListActivity for a Generic item through its hosting
 * BaseFragment, passing the item's name and id in a Bundle. The error and result callbacks do
 * nothing, so the list opens only after the close callback.
 */
package com.db.guia.ui.fragment;

import android.os.Bundle;

import com.db.guia.data.model.Generic;
import com.db.guia.ui.activity.ListActivity;
import com.db.guia.ui.base.BaseFragment;

import br.kleberf65.androidutils.ads.intertitial.InterstitialAdListener;

public class GenericListAdListener implements InterstitialAdListener {

    public final BaseFragment fragment;
    public final Generic item;

    public GenericListAdListener(BaseFragment fragment, Generic item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public void onAdError(String errorMessage) {

    }

    @Override
    public void onAdClosed() {
        Bundle extras = new Bundle();
        // Each key comes from the same helper call. The id is written last, after the extra that
        // BundleStrings puts into the bundle.
        extras.putString(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), item.getName());
        String key = com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{});
        androidx.appcompat.widget.BundleStrings.putString(new byte[]{}, new byte[]{}, extras, key);
        extras.putString(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), item.getId());
        // The activity starts only in onAdClosed, so the list screen never opens while the ad is
        // still on screen.
        fragment.startActivityWithExtras(extras, ListActivity.class);
    }

    @Override
    public void onAdResult(boolean success) {

    }
}
