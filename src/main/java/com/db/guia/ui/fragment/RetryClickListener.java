/*
 * Forwards every click to HomeFragment.loadHomeData on the fragment it was built with, keeping a
 * strong reference to that fragment.
 */
package com.db.guia.ui.fragment;

import android.view.View;

public final class RetryClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public RetryClickListener(HomeFragment homeFragment) {
        fragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.loadHomeData();
    }
}
