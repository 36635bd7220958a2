/*
 * Holds the views of a list activity whose root is a CoordinatorLayout: a toolbar, an ad banner
 * view, a RecyclerView in a NestedScrollView, back and next text views, a load-more container, and
 * nested loading and not-found bindings. All fields are final and come from the constructor, so
 * nothing here looks views up.
 */
package com.db.guia.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.kleberf65.androidutils.ads.banner.AdsBannerView;

import com.google.android.material.appbar.MaterialToolbar;

public final class ListActivityBinding implements ViewBinding {
    /**
     * The root type is CoordinatorLayout, unlike the RelativeLayout roots of the fragment bindings
     * in this package.
     */
    public final CoordinatorLayout rootView;
    public final AdsBannerView bannerView;
    public final LinearLayout loadMoreView;
    public final RecyclerView rvVideos;
    public final NestedScrollView scrollView;
    public final TextView textBack;
    public final TextView textNext;
    public final MaterialToolbar toolbar;
    public final ViewLoadingBinding viewLoading;
    public final ViewNotFoundBinding viewNotFound;

    public ListActivityBinding(CoordinatorLayout rootView, AdsBannerView bannerView, LinearLayout loadMoreView,
                               RecyclerView rvVideos, NestedScrollView scrollView, TextView textBack, TextView textNext,
                               MaterialToolbar toolbar, ViewLoadingBinding viewLoading, ViewNotFoundBinding viewNotFound) {
        this.rootView = rootView;
        this.bannerView = bannerView;
        this.loadMoreView = loadMoreView;
        this.rvVideos = rvVideos;
        this.scrollView = scrollView;
        this.textBack = textBack;
        this.textNext = textNext;
        this.toolbar = toolbar;
        this.viewLoading = viewLoading;
        this.viewNotFound = viewNotFound;
    }

    /**
     * Returns rootView as CoordinatorLayout, so callers needing CoordinatorLayout methods on the
     * root can skip a cast.
     */
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
