/*
 * Supplies three SearchFragment pages to a ViewPager2, all built up front in the constructor for
 * the same query, each with its own second argument.
 */
package com.db.guia.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.db.guia.ui.fragment.SearchFragment;

import java.util.ArrayList;
import java.util.List;

public class FilterPagerAdapter extends FragmentStateAdapter {

    /**
     * createFragment hands out the stored instance instead of building a new one, so only
     * positions 0 to 2 are valid and any other throws IndexOutOfBoundsException.
     */
    public final List<Fragment> fragments;

    public FilterPagerAdapter(@NonNull FragmentActivity activity, String query) {
        super(activity);
        fragments = new ArrayList<>();
        fragments.add(SearchFragment.newInstance(query, com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{})));
        fragments.add(SearchFragment.newInstance(query, com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{})));
        fragments.add(SearchFragment.newInstance(query, com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{})));
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
