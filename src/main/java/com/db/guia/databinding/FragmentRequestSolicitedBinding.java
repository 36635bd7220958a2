/*
 * Holds a RecyclerView, a SwipeRefreshLayout, and nested loading and not-found bindings for a list
 * screen, each set once by the constructor and never reassigned.
 */
package com.db.guia.databinding;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentRequestSolicitedBinding implements ViewBinding {

    /**
     * The root is itself a SwipeRefreshLayout, and swipeRefreshLayout is a separate field of the
     * same type. The constructor does not require the two to be the same object.
     */
    public final SwipeRefreshLayout rootView;
    public final RecyclerView rvVideos;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final ViewLoadingBinding viewLoading;
    public final ViewNotFoundBinding viewNotFound;

    public FragmentRequestSolicitedBinding(SwipeRefreshLayout rootView, RecyclerView rvVideos,
                                           SwipeRefreshLayout swipeRefreshLayout, ViewLoadingBinding viewLoading,
                                           ViewNotFoundBinding viewNotFound) {
        this.rootView = rootView;
        this.rvVideos = rvVideos;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.viewLoading = viewLoading;
        this.viewNotFound = viewNotFound;
    }

    @Override
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }
}
