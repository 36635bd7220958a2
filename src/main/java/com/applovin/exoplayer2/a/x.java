package com.applovin.exoplayer2.a;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

import androidx.lifecycle.r;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.applovin.exoplayer2.l.p;
import com.db.guia.R;
import com.db.guia.data.model.Episode;
import com.db.guia.data.model.Video;
import com.db.guia.data.response.AccountResponse;
import com.db.guia.data.response.EpisodeResponse;
import com.db.guia.databinding.FragmentAccountBinding;
import com.db.guia.databinding.ListActivityBinding;
import com.db.guia.ui.activity.ListActivity;
import com.db.guia.ui.activity.ListEpisodeClickListener;
import com.db.guia.ui.adapter.EpisodeActionAdapter;
import com.db.guia.ui.adapter.VideoAdapter;
import com.db.guia.ui.fragment.HomeAccountFragment;
import com.db.guia.ui.fragment.TmdbFragment;
import com.db.guia.ui.tools.EndlessRecyclerViewListener;
import com.google.android.exoplayer2.util.o;

import java.util.List;
import java.util.Objects;

public final class x implements p.a, r, EndlessRecyclerViewListener.LoadData, o.a {

    public final int c;

    public final Object d;

    public x(Object target, int kind) {
        this.c = kind;
        this.d = target;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.c) {
            case 0:
                a.P((b.a) this.d, (b) obj);
                return;
            default:
                com.google.android.exoplayer2.analytics.c0.a eventData = (com.google.android.exoplayer2.analytics.c0.a) this.d;
                ((com.google.android.exoplayer2.analytics.c0) obj).m(eventData);
                return;
        }
    }

    @Override
    public final void c(Object obj) {
        switch (this.c) {
            case 1:
                ListActivity listActivity = (ListActivity) this.d;
                EpisodeResponse episodeResponse = (EpisodeResponse) obj;
                int firstPage = ListActivity.FIRST_PAGE;
                Objects.requireNonNull(listActivity);
                if (episodeResponse.isSuccess()) {
                    List<Episode> episodes = episodeResponse.getEpisodes();
                    ((ListActivityBinding) listActivity.binding).recyclerView.setLayoutManager(new LinearLayoutManager(1, false));
                    ((ListActivityBinding) listActivity.binding).recyclerView.setAdapter(new EpisodeActionAdapter(episodes, new ListEpisodeClickListener(listActivity)));
                    listActivity.updatePageButtons(0, true);
                } else {
                    listActivity.viewManager.showNotFound();
                }
                listActivity.viewManager.hideLoading();
                return;
            default:
                HomeAccountFragment homeAccountFragment = (HomeAccountFragment) this.d;
                AccountResponse accountResponse = (AccountResponse) obj;
                int defaultType = HomeAccountFragment.DEFAULT_TYPE;
                Objects.requireNonNull(homeAccountFragment);
                if (accountResponse.isSuccess()) {
                    List<Video> favorites = accountResponse.getFavorites();
                    List<Video> myList = accountResponse.getMyList();
                    List<Video> viewed = accountResponse.getViewed();
                    String pointsLabel = homeAccountFragment.H(R.string.my_points, String.valueOf(accountResponse.getMyPoints()));
                    try {
                        int red = androidx.core.content.a.b(homeAccountFragment.k0(), R.color.red);
                        SpannableString spannableString = new SpannableString(pointsLabel);
                        spannableString.setSpan(new ForegroundColorSpan(red), pointsLabel.indexOf(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{})) + 1, pointsLabel.length(), 18);
                        spannableString.setSpan(new StyleSpan(1), pointsLabel.indexOf(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{})) + 1, pointsLabel.length(), 18);
                        spannableString.setSpan(new RelativeSizeSpan(1.1f), pointsLabel.indexOf(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{})) + 1, pointsLabel.length(), 18);
                        ((FragmentAccountBinding) homeAccountFragment.binding).pointsText.setText(spannableString);
                    } catch (Exception unused) {
                        ((FragmentAccountBinding) homeAccountFragment.binding).pointsText.setText(pointsLabel);
                    }
                    if (favorites.size() == 0 && myList.size() == 0 && viewed.size() == 0) {
                        homeAccountFragment.viewManager.showNotFound();
                    } else {
                        boolean isBlurEnabled = homeAccountFragment.configUtils.getConfig().isBlurEnabled();
                        boolean isRequestsEnabled = homeAccountFragment.configUtils.getConfig().isRequestsEnabled();
                        ((FragmentAccountBinding) homeAccountFragment.binding).pointsText.setVisibility(isRequestsEnabled && !isBlurEnabled ? 0 : 8);
                        ((FragmentAccountBinding) homeAccountFragment.binding).favoritesLayout.setVisibility(favorites.size() > 0 ? 0 : 8);
                        ((FragmentAccountBinding) homeAccountFragment.binding).favoritesContent.recyclerView.setAdapter(new VideoAdapter(favorites, true, homeAccountFragment));
                        ((FragmentAccountBinding) homeAccountFragment.binding).myListLayout.setVisibility(myList.size() > 0 ? 0 : 8);
                        ((FragmentAccountBinding) homeAccountFragment.binding).myListContent.recyclerView.setAdapter(new VideoAdapter(myList, true, homeAccountFragment));
                        // Viewed videos are only shown to users with valid access
                        ((FragmentAccountBinding) homeAccountFragment.binding).viewedLayout.setVisibility(viewed.size() <= 0 || !homeAccountFragment.configUtils.isValidAccess() ? 8 : 0);
                        ((FragmentAccountBinding) homeAccountFragment.binding).viewedContent.recyclerView.setAdapter(new VideoAdapter(viewed, true, homeAccountFragment));
                        homeAccountFragment.viewManager.hideNotFound();
                    }
                }
                homeAccountFragment.viewManager.hideLoading();
                return;
        }
    }

    @Override
    public final void onLoadData(int page) {
        int initialPage = TmdbFragment.INITIAL_PAGE;
        ((TmdbFragment) this.d).loadPage(page);
    }
}
