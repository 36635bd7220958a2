/*
 * Holds typed references for an explorer screen: three RecyclerViews inside a NestedScrollView,
 * four text views, and nested loading and not-found bindings. The constructor is the only place
 * the fields are set, and every field is final, so a binding keeps the same views for its whole
 * lifetime.
 */
package com.db.guia.databinding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentExplorerBinding implements ViewBinding {

    public final RelativeLayout rootView;
    public final RecyclerView rvCollection;
    public final RecyclerView rvGenres;
    public final RecyclerView rvVideos;
    public final NestedScrollView scrollView;
    public final TextView textBack;
    public final TextView textNext;
    public final TextView textType;
    public final TextView textYear;
    /**
     * The nested bindings are kept as binding objects; their own views are reached through them.
     */
    public final ViewLoadingBinding viewLoading;
    public final ViewNotFoundBinding viewNotFound;

    public FragmentExplorerBinding(RelativeLayout rootView, RecyclerView rvCollection, RecyclerView rvGenres,
                                   RecyclerView rvVideos, NestedScrollView scrollView, TextView textBack,
                                   TextView textNext, TextView textType, TextView textYear,
                                   ViewLoadingBinding viewLoading, ViewNotFoundBinding viewNotFound) {
        this.rootView = rootView;
        this.rvCollection = rvCollection;
        this.rvGenres = rvGenres;
        this.rvVideos = rvVideos;
        this.scrollView = scrollView;
        this.textBack = textBack;
        this.textNext = textNext;
        this.textType = textType;
        this.textYear = textYear;
        this.viewLoading = viewLoading;
        this.viewNotFound = viewNotFound;
    }

    /**
     * Returns the same RelativeLayout passed in as rootView, narrowing the interface's View return
     * type.
     */
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
