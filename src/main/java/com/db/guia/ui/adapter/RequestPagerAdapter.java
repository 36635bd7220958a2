/*
 * Feeds a two-page ViewPager2 with a new-request page and a requested-items page, whose fragments
 * are created once in the constructor and kept in a list.
 */
package com.db.guia.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.db.guia.ui.fragment.NewRequestFragment;
import com.db.guia.ui.fragment.RequestSolicitedFragment;

import java.util.ArrayList;
import java.util.List;

public class RequestPagerAdapter extends FragmentStateAdapter {

    public final List<Fragment> fragments;

    public RequestPagerAdapter(@NonNull FragmentActivity activity) {
        super(activity);

        fragments = new ArrayList<>();
        fragments.add(new NewRequestFragment());
        fragments.add(new RequestSolicitedFragment());
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // position maps to the list index: 0 is NewRequestFragment, 1 is RequestSolicitedFragment.
        // Any other value throws IndexOutOfBoundsException.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
