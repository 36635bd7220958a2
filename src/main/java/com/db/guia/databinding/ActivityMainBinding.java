/*
 * Holds the main screen's views. MainActivity.createBinding builds it only after every child has
 * been found, so each field is non-null when it comes from there. getRoot returns the LinearLayout
 * root.
 */
package com.db.guia.databinding;

import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

public final class ActivityMainBinding implements ViewBinding {

    public final LinearLayout rootView;
    public final BottomNavigationView bottomNavigation;
    public final EditText edtSearch;
    public final TabLayout tabLayout;
    public final MaterialToolbar toolbar;
    public final ViewPager2 viewPager;

    /**
     * Each parameter has a different type, so passing arguments in the wrong order fails to
     * compile instead of storing the wrong view.
     */
    public ActivityMainBinding(LinearLayout rootView, BottomNavigationView bottomNavigation, EditText edtSearch,
                               TabLayout tabLayout, MaterialToolbar toolbar, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.bottomNavigation = bottomNavigation;
        this.edtSearch = edtSearch;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
