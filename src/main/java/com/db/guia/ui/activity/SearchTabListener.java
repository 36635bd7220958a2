/*
 * Keeps the search screen's tab backgrounds in step with the selection. On each selection, the
 * selected tab gets the selected drawable and every other tab gets the unselected one; reselect
 * and unselect do nothing.
 */
package com.db.guia.ui.activity;

import android.widget.TextView;

import com.db.guia.R;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

public class SearchTabListener implements TabLayout.OnTabSelectedListener {

    public final SearchActivity activity;

    public SearchTabListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int indexCurrent = tab.getPosition();
        List<TextView> tabViews = activity.tabViews;
        // A null or empty tabViews list is skipped. Indices are matched against tab positions, so
        // tabViews must be ordered like the tabs.
        if (tabViews != null && tabViews.size() > 0) {
            for (int index = 0; index < activity.tabViews.size(); index++) {
                if (index == indexCurrent) {
                    activity.tabViews.get(index).setBackgroundResource(R.drawable.bg_tab_selected);
                } else {
                    activity.tabViews.get(index).setBackgroundResource(R.drawable.bg_tab_unselected);
                }
            }
        }
    }

}
