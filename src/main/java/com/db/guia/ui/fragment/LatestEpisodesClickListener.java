/*
 * Opens ListActivity for the latest episodes on click, passing a Bundle with a true boolean flag
 * and the latest-episodes title through the fragment's startActivityWithExtras.
 */
package com.db.guia.ui.fragment;

import android.os.Bundle;
import android.view.View;

import com.db.guia.R;
import com.db.guia.ui.activity.ListActivity;

public final class LatestEpisodesClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public LatestEpisodesClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Bundle bundle = new Bundle();
        // This flag is set true here, as in the continue-watching branch of
        // ListNavigationClickListener.
        bundle.putBoolean(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), true);
        bundle.putString(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), fragment.getString(R.string.latest_episodes));
        fragment.startActivityWithExtras(bundle, ListActivity.class);
    }
}
