/*
 * Gives typed access to a favorites list screen: a RecyclerView in a NestedScrollView, back and
 * next text views, a load-more container, and nested loading and not-found bindings. Each
 * reference is assigned once in the constructor and returned unchanged afterward.
 */
package com.db.guia.databinding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentFavoritesBinding implements ViewBinding {

    public final RelativeLayout rootView;
    public final LinearLayout loadMoreView;
    public final RecyclerView rvVideos;
    public final NestedScrollView scrollView;
    public final TextView textBack;
    public final TextView textNext;
    public final ViewLoadingBinding viewLoading;
    public final ViewNotFoundBinding viewNotFound;

    public FragmentFavoritesBinding(RelativeLayout rootView, LinearLayout loadMoreView, RecyclerView rvVideos,
                                    NestedScrollView scrollView, TextView textBack, TextView textNext,
                                    ViewLoadingBinding viewLoading, ViewNotFoundBinding viewNotFound) {
        this.rootView = rootView;
        this.loadMoreView = loadMoreView;
        this.rvVideos = rvVideos;
        this.scrollView = scrollView;
        this.textBack = textBack;
        this.textNext = textNext;
        this.viewLoading = viewLoading;
        this.viewNotFound = viewNotFound;
    }

    /**
     * Hands back rootView unchanged; the RelativeLayout return type is a covariant narrowing of
     * ViewBinding's View.
     */
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
