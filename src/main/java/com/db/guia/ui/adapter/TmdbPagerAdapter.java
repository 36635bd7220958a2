/*
 * Feeds a two-page ViewPager2 with TmdbFragment pages for one search query. The pages are built in
 * the constructor and kept in a list.
 */
package com.db.guia.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.db.guia.ui.fragment.TmdbFragment;

import java.util.ArrayList;
import java.util.List;

public class TmdbPagerAdapter extends FragmentStateAdapter {

    public final List<Fragment> fragments = new ArrayList<>();

    public TmdbPagerAdapter(FragmentActivity activity, String query) {
        super(activity);
        // Both pages share the query and differ only in the second argument, a helper-produced
        // string. Page order in the list is tab order.
        fragments.add(TmdbFragment.newInstance(query,
                com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{})));
        fragments.add(TmdbFragment.newInstance(query,
                com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{})));
    }

    @Override
    public Fragment createFragment(int position) {
        // Returns the stored instance for 0 or 1; other positions throw IndexOutOfBoundsException.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
