package com.db.guia.ui.fragment;

import android.view.View;

import com.db.guia.R;
import com.db.guia.databinding.FragmentHomePageBinding;
import com.db.guia.ui.adapter.RecentAdapter;

import java.util.List;

public final class ContinueWatchingObserver implements androidx.lifecycle.r, com.google.android.exoplayer2.util.o.a {
    public final Object target;

    public ContinueWatchingObserver(Object target) {
        this.target = target;
    }

    @Override
    public void c(Object data) {
        HomeFragment fragment = (HomeFragment) target;
        List list = (List) data;
        ((FragmentHomePageBinding) fragment.binding).sectionContinue.layoutSection.setVisibility(list.size() > 0 ? View.VISIBLE : View.GONE);
        fragment.recentAdapter = new RecentAdapter(list, true, new RecentItemClickListener(fragment));
        ((FragmentHomePageBinding) fragment.binding).sectionContinue.textTitle.setText(fragment.G(R.string.continue_watching));
        ((FragmentHomePageBinding) fragment.binding).sectionContinue.buttonMore.setOnClickListener(new ListNavigationClickListener(fragment, 1));
        ((FragmentHomePageBinding) fragment.binding).sectionContinue.recyclerView.setAdapter(fragment.recentAdapter);
    }

    @Override
    public void invoke(Object player) {
        com.google.android.exoplayer2.analytics.c0.a listener = (com.google.android.exoplayer2.analytics.c0.a) target;
        ((com.google.android.exoplayer2.analytics.c0) player).g0(listener);
    }
}
