/*
 * Pairs the request screen's RelativeLayout root with its single ViewPager2, both set once by the
 * constructor; getRoot returns the root unchanged.
 */
package com.db.guia.databinding;

import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

public final class FragmentRequestBinding implements ViewBinding {

    public final RelativeLayout rootView;
    public final ViewPager2 viewPager2;

    public FragmentRequestBinding(RelativeLayout rootView, ViewPager2 viewPager2) {
        this.rootView = rootView;
        this.viewPager2 = viewPager2;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
