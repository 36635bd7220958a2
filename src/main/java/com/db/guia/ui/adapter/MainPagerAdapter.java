/*
 * Holds five page fragments created once in the constructor and hands them to a ViewPager2 by
 * position, so page order is the order of this list.
 */
package com.db.guia.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.db.guia.ui.fragment.ExplorerFragment;
import com.db.guia.ui.fragment.FavoritesFragment;
import com.db.guia.ui.fragment.HomeAccountFragment;
import com.db.guia.ui.fragment.HomeFragment;
import com.db.guia.ui.fragment.RequestFragment;

import java.util.Arrays;
import java.util.List;

public class MainPagerAdapter extends FragmentStateAdapter {

    public final List<Fragment> fragments;

    public MainPagerAdapter(@NonNull FragmentActivity activity) {
        super(activity);

        // Arrays.asList gives a fixed-size list, so adding or removing here throws
        // UnsupportedOperationException; positions outside 0 to 4 make createFragment throw
        // IndexOutOfBoundsException.
        fragments = Arrays.asList(
                new HomeFragment(),
                new ExplorerFragment(),
                new FavoritesFragment(),
                new RequestFragment(),
                new HomeAccountFragment()
        );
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
