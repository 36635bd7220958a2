/*
 * Collects typed references for the home screen: an ad banner view, a ViewPager2 with a dots
 * indicator, a message block, section, genre and episode lists, a nested recents binding, and
 * loading and not-found bindings. Everything is passed into the constructor and stored in final
 * fields. The binding does no lookup of its own and never changes which views it points to.
 */
package com.db.guia.databinding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import br.kleberf65.androidutils.ads.banner.AdsBannerView;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class FragmentHomePageBinding implements ViewBinding {

    public final RelativeLayout rootView;
    public final AdsBannerView bannerView;
    /**
     * dots and vpBanners are stored as separate fields, and nothing in this class links the
     * indicator to the pager; that is left to the code that uses the binding.
     */
    public final DotsIndicator dots;
    /**
     * msg is a LinearLayout container, while textMsgTitle and textMsgBody are separate fields, so
     * callers can change the block's visibility and set its texts independently.
     */
    public final LinearLayout msg;
    public final LinearLayout recentEpisodes;
    /**
     * recents is a RecentsBinding. Its bind method checks that the button, list and title exist,
     * so a caller building it that way fails early if one is missing.
     */
    public final RecentsBinding recents;
    public final RecyclerView rvEpisodes;
    public final RecyclerView rvGenres;
    public final RecyclerView rvSections;
    public final NestedScrollView scrollView;
    public final TextView textEpisodesMore;
    public final TextView textMsgBody;
    public final TextView textMsgTitle;
    public final TextView textTitle;
    public final ViewLoadingBinding viewLoading;
    public final ViewNotFoundBinding viewNotFound;
    public final ViewPager2 vpBanners;

    public FragmentHomePageBinding(RelativeLayout rootView, AdsBannerView bannerView, DotsIndicator dots,
                                   LinearLayout msg, LinearLayout recentEpisodes, RecentsBinding recents,
                                   RecyclerView rvEpisodes, RecyclerView rvGenres, RecyclerView rvSections,
                                   NestedScrollView scrollView, TextView textEpisodesMore, TextView textMsgBody,
                                   TextView textMsgTitle, TextView textTitle, ViewLoadingBinding viewLoading,
                                   ViewNotFoundBinding viewNotFound, ViewPager2 vpBanners) {
        this.rootView = rootView;
        this.bannerView = bannerView;
        this.dots = dots;
        this.msg = msg;
        this.recentEpisodes = recentEpisodes;
        this.recents = recents;
        this.rvEpisodes = rvEpisodes;
        this.rvGenres = rvGenres;
        this.rvSections = rvSections;
        this.scrollView = scrollView;
        this.textEpisodesMore = textEpisodesMore;
        this.textMsgBody = textMsgBody;
        this.textMsgTitle = textMsgTitle;
        this.textTitle = textTitle;
        this.viewLoading = viewLoading;
        this.viewNotFound = viewNotFound;
        this.vpBanners = vpBanners;
    }

    /**
     * Returns rootView typed as RelativeLayout.
     */
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
