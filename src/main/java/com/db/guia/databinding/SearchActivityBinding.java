/*
 * Holds the root coordinator layout, tab layout, toolbar and ViewPager2 of a search screen as
 * fields, so callers reach them without lookups; getRoot returns the coordinator layout.
 */
package com.db.guia.databinding;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;

public final class SearchActivityBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final TabLayout tabLayout;
    public final MaterialToolbar toolbar;
    public final ViewPager2 viewPager;

    /**
     * Stores the views as given, with no lookup or null check, so the caller must pass views taken
     * from one inflated layout.
     */
    public SearchActivityBinding(CoordinatorLayout rootView, TabLayout tabLayout, MaterialToolbar toolbar, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
