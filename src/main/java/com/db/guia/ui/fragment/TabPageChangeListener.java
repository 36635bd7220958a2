/*
 * Keeps the main activity's TabLayout in step with RequestFragment's ViewPager2: when a page is
 * selected, the tab at the same position is selected too.
 */
package com.db.guia.ui.fragment;

import androidx.viewpager2.widget.ViewPager2;

import com.db.guia.databinding.ActivityMainBinding;
import com.db.guia.ui.base.BaseActivity;
import com.google.android.material.tabs.TabLayout;

public class TabPageChangeListener extends ViewPager2.OnPageChangeCallback {

    public final RequestFragment owner;

    public TabPageChangeListener(RequestFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onPageSelected(int position) {
        BaseActivity main = owner.mainActivity;
        // Nothing happens when there is no main activity. Selecting only on a mismatch keeps a
        // tab-driven page change from selecting the same tab again.
        if (main != null && ((ActivityMainBinding) main.binding).tabLayout.getSelectedTabPosition() != position) {
            TabLayout.Tab tab = ((ActivityMainBinding) main.binding).tabLayout.getTabAt(position);
            // getTabAt returns null for a position past the last tab, for example position 3 when
            // there are three tabs.
            if (tab != null) {
                tab.select();
            }
        }
    }
}
