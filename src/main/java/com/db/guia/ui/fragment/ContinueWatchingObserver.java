/*
 * Rebuilds the home page's recents section each time the continue-watching list changes. The
 * section is shown only when the list is non-empty. A fresh RecentAdapter wired to
 * RecentsItemListener replaces the old one, the title is set, and View more opens the
 * continue-watching list screen.
 */
package com.db.guia.ui.fragment;

import android.view.View;

import androidx.lifecycle.Observer;

import com.db.guia.R;
import com.db.guia.databinding.FragmentHomePageBinding;
import com.db.guia.ui.adapter.RecentAdapter;

import java.util.List;

public final class ContinueWatchingObserver implements Observer {
    public final Object target;

    public ContinueWatchingObserver(Object target) {
        this.target = target;
    }

    @Override
    public void onChanged(Object data) {
        // The target and data are untyped, so these casts throw ClassCastException unless the
        // observer targets a HomeFragment and receives a List.
        HomeFragment fragment = (HomeFragment) target;
        List list = (List) data;
        ((FragmentHomePageBinding) fragment.binding).recents.getRoot().setVisibility(list.size() > 0 ? View.VISIBLE : View.GONE);
        // A new adapter is built on every change and stored on the fragment before it is attached,
        // so fragment.recentAdapter matches the adapter on screen.
        fragment.recentAdapter = new RecentAdapter(list, true, new RecentsItemListener(fragment));
        ((FragmentHomePageBinding) fragment.binding).recents.textTitle.setText(fragment.getString(R.string.continue_watching));
        ((FragmentHomePageBinding) fragment.binding).recents.buttonViewMore.setOnClickListener(new ListNavigationClickListener(fragment, 1));
        ((FragmentHomePageBinding) fragment.binding).recents.recyclerView.setAdapter(fragment.recentAdapter);
    }
}
